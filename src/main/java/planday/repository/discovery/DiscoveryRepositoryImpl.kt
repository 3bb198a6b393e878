/*
 * Resolves the base URL for each ServiceEntity, preferring URLs learned from discovery and falling
 * back to built-in defaults. fetchDiscoveryInfo calls the discovery API for a portal and maps the
 * network Data/Services model into domain entities, without storing anything. saveDiscovery then
 * writes the services into the shared DiscoveryUrlManager.services field and notifies URL
 * observers. getUrl reads that shared field on every call, so its results change as soon as a
 * different set is saved. Until the first save, getUrl returns only defaults.
 */
package planday.repository.discovery

import planday.domain.discovery.DiscoveryRepository
import planday.domain.discovery.entities.DataEntity
import planday.domain.discovery.entities.DiscoveryEntity
import planday.domain.discovery.entities.DiscoveryResponseEntity
import planday.domain.discovery.entities.ServiceEntity
import planday.domain.discovery.entities.ServiceEntity.*
import planday.domain.discovery.entities.ServicesEntity
import planday.repositories.repository_base.network.interfaces.UrlDistributorObservers
import planday.repository.discovery.network.DiscoveryServerConnector
import planday.repository.discovery.network.model.Data
import planday.repository.discovery.network.model.Services

class DiscoveryRepositoryImpl(private val connector: DiscoveryServerConnector) : DiscoveryRepository {

    // Discovered URLs win; the built-in defaults are used until discovery has provided one.
    override fun getUrl(type: ServiceEntity): String = when (type) {
        // The elvis fallback applies only when the discovered value is null. An empty or blank
        // string from discovery is returned unchanged.
        PLATFORM -> DiscoveryUrlManager.services?.platform ?: "https://api.company.example"

        // This branch, like the others below that never read DiscoveryUrlManager, returns a
        // constant that discovery cannot change.
        CDN -> "https://mobilestorage.example/"

        SIGNUP -> "https://services.company.example/Services/SignUp/"

        FEATURE_ROLLOUT -> DiscoveryUrlManager.services?.featureRollout ?: "https://feature-rollout.prod.cloud.example"

        TWILIO -> "https://lookups.twilio.com/v1/"

        UNSPECIFIED -> "https://unspecified/"

        MESSAGING -> DiscoveryUrlManager.services?.messaging ?: "https://mobile-messaging-app.prod-global.cloud.example"

        SCHEDULING_PEOPLE -> DiscoveryUrlManager.services?.schedulingPeople ?: "https://scheduling-people-api.prod.cloud.example"

        SCHEDULING_TEMPLATE -> DiscoveryUrlManager.services?.schedulingTemplate ?: "https://scheduling-template-api.prod.cloud.example"

        SCHEDULING_SHIFT -> DiscoveryUrlManager.services?.schedulingShift ?: "https://scheduling-shift-api.prod.cloud.example"

        SCHEDULING_COST -> DiscoveryUrlManager.services?.schedulingCost ?: "https://scheduling-cost-api.prod.cloud.example"

        MOBILE_NEWS -> DiscoveryUrlManager.services?.mobileNews ?: "https://mobile-news-app.prod-westeurope.cloud.example"

        NEWS -> DiscoveryUrlManager.services?.news ?: "https://news-api.prod-westeurope.cloud.example"

        MOBILE_DOCUMENTS -> DiscoveryUrlManager.services?.mobileDocuments
            ?: "https://mobile-documents-app.prod-westeurope.cloud.example"

        MOBILE_PEOPLE -> DiscoveryUrlManager.services?.mobilePeople ?: "https://mobile-people-app.prod-westeurope.cloud.example"

        MOBILE_PROXY -> DiscoveryUrlManager.services?.mobileProxy ?: "https://mobile-proxy-api.prod-westeurope.cloud.example"

        MOBILE_SCHEDULE -> DiscoveryUrlManager.services?.mobileSchedule
            ?: "https://mobile-schedule-app.prod-westeurope.cloud.example"

        MOBILE_YOUR_SCHEDULE -> DiscoveryUrlManager.services?.mobileYourSchedule
            ?: "https://your-schedule-app.prod-westeurope.cloud.example"

        MOBILE_TIMESHEETS -> DiscoveryUrlManager.services?.mobileTimesheets
            ?: "https://mobile-timesheets-app.prod-westeurope.cloud.example"

        AUTHENTICATION -> DiscoveryUrlManager.services?.authentication
            .let { if (it.isNullOrBlank()) "https://authentication.company.example" else it } + "/auth/"

        OPEN_ID_EXTENDED -> DiscoveryUrlManager.services?.openIdExtended ?: "https://id.company.example"

        OPEN_ID -> DiscoveryUrlManager.services?.openId ?: "https://id.company.example"

        // The discovery endpoint is a constant, so it is available before any discovery result has
        // been saved.
        DISCOVERY -> "https://environment-discovery.prod-global.cloud.example"

        ABSENCE_LEGACY -> DiscoveryUrlManager.services?.absenceLegacy ?: "https://absence-api.prod.cloud.example"

        ABSENCE -> DiscoveryUrlManager.services?.absence
            ?: "https://absence-app.prod-westeurope.cloud.example"

        SALARY -> DiscoveryUrlManager.services?.salary ?: "https://salary-api.prod.cloud.example"

        PUNCH_CLOCK -> DiscoveryUrlManager.services?.punchClock ?: "https://punchclock-api.prod.cloud.example"

        PUNCH_CLOCK_APP -> DiscoveryUrlManager.services?.punchClockApp ?: "https://punchclock-app.prod-westeurope.cloud.example"

        PUNCH_CLOCK_ADMIN -> DiscoveryUrlManager.services?.punchClockAdmin ?: "https://punchclock-api-admin.prod-westeurope.cloud.example/"

        PORTAL -> DiscoveryUrlManager.services?.portal ?: "https://portals-api.prod.cloud.example"

        COMMUNICATION_SERVICE -> DiscoveryUrlManager.services?.communicationService ?: "https://communication-api.prod.cloud.example"

        AVAILABILITY -> DiscoveryUrlManager.services?.availability ?: "https://availability-api.prod.cloud.example"

        AVATAR -> DiscoveryUrlManager.services?.avatar ?: "https://avatar-api.prod.cloud.example"

        CONTRACTS -> DiscoveryUrlManager.services?.contracts ?: "https://contracts-api.prod.cloud.example"

        CONTRACT_RULES -> DiscoveryUrlManager.services?.contractRules ?: "https://contract-rules-api.prod.cloud.example"

        USER_SERVICE -> DiscoveryUrlManager.services?.userService ?: "https://password-service.prod-westeurope.cloud.example"

        INTERCOM -> DiscoveryUrlManager.services?.intercom ?: "https://intercom-api.prod-westeurope.cloud.example"

        MOBILE_USER -> "https://mobile-user-app.prod-global.cloud.example/"

        CONSENT_MANAGEMENT -> DiscoveryUrlManager.services?.consentManagement
            ?: "https://consent-management.prod-westeurope.cloud.example"

        DASHBOARD -> DiscoveryUrlManager.services?.dashboard ?: "https://dashboard-app.prod.cloud.example"

        HR -> DiscoveryUrlManager.services?.hr ?: "https://hr-api.prod.cloud.example"

        TRACKING -> DiscoveryUrlManager.services?.tracking ?: "https://activity-tracking.prod.cloud.example"

        MOBILE_ACTIVITY_EVENT_PUBLISHER -> DiscoveryUrlManager.services?.mobileActivityEventPublisher
            ?: "https://mobile-activity-event-publisher-app.prod-westeurope.cloud.example"

        NOTIFICATIONS_PREFERENCES -> DiscoveryUrlManager.services?.notificationsPreferences
            ?: "https://notification-preferences-app.cloud.example"

        SIGNUP_APP -> {
            // The first access to the Lazy resolves the use case through Koin. The use case is
            // then invoked on every call, so the result can switch between the two constants
            // without a restart.
            val isStaging = DiscoveryUrlManager.isSignUpStagingUseCaseLazy.value.invoke()
            if (isStaging) {
                "https://signup-application.stag.cloud.example"
            } else {
                "https://signup-application.prod-global.cloud.example/"
            }
        }

        MOBILE_SHIFT_REQUEST -> DiscoveryUrlManager.services?.mobileShiftRequest
            ?: "https://mobile-shift-request-app.prod-westeurope.cloud.example"

        REST -> DiscoveryUrlManager.services?.rest
            .let { if (it.isNullOrBlank()) "https://rest.legacy.example" else it } + "/Rest/V1_0/"

        REVOCABLE_TOKEN -> DiscoveryUrlManager.services?.revocableToken ?: "https://revocable-tokens.prod.cloud.example"

        HUB_SPOT -> "https://forms.hubspot.com/"

        // The when has no else branch, so adding a ServiceEntity constant fails compilation until
        // it is given a URL here.
        I_CAL -> DiscoveryUrlManager.services?.iCal ?: "https://ical.prod.cloud.example"
    }

    /**
     * This call only fetches. The result is not stored, so a caller must pass a successful
     * discovery to saveDiscovery before getUrl can see it.
     */
    override suspend fun fetchDiscoveryInfo(portalUrl: String): DiscoveryResponseEntity {
        // A null or blank portalUrl throws IllegalArgumentException before any network work.
        require(!portalUrl.isNullOrBlank()) { "portal url must be not null!" }

        // The !! throws NullPointerException if the connector has no api instance yet.
        val response = connector.api!!.fetchDiscovery(portalUrl)

        // code and isSuccessful are always copied, but discovery is null whenever the response has
        // no body, so callers check it rather than rely on isSuccessful alone.
        return DiscoveryResponseEntity(
            code = response.code(),
            isSuccessful = response.isSuccessful,
            discovery = response.body()?.let { DiscoveryEntity(it.data.toEntity()) },
        )
    }

    /**
     * The shared services are replaced only when they differ from what is stored, so saving the
     * same discovery twice notifies observers once.
     */
    override fun saveDiscovery(data: DiscoveryEntity) {
        val currentServices = DiscoveryUrlManager.services
        val newServices = data.data.services

        // While the stored value is still null, any non-null set counts as different, so the first
        // such save always notifies.
        if (currentServices != newServices) {
            // The new set is stored before notifying, so listeners that call getUrl already read
            // the new URLs.
            DiscoveryUrlManager.services = newServices
            UrlDistributorObservers.notifyListeners()
        }
    }
}

/**
 * This copies the name and maps the nested services. It is used only by fetchDiscoveryInfo.
 */
private fun Data.toEntity(): DataEntity = DataEntity(name, services.toEntity())

/**
 * Arguments are positional, so their order must match the ServicesEntity constructor. If
 * neighbouring parameters share a type, swapping them still compiles but routes each URL to the
 * wrong service.
 */
private fun Services.toEntity(): ServicesEntity = ServicesEntity(
    platform,
    authentication,
    mobileYourSchedule,
    absence,
    communicationService,
    portal,
    rest,
    signUp,
    openId,
    openIdExtended,
    userService,
    contractRules,
    punchClockAdmin,
    mobileProxy,
    absenceLegacy,
    revocableToken,
    iCal,
    tracking,
    featureRollout,
    punchClock,
    punchClockApp,
    news,
    contracts,
    dashboard,
    hr,
    salary,
    schedulingPeople,
    schedulingShift,
    schedulingTemplate,
    schedulingCost,
    consentManagement,
    avatar,
    availability,
    mobileSchedule,
    mobileShiftRequest,
    mobileTimesheets,
    mobilePeople,
    mobileDocuments,
    mobileNews,
    messaging,
    intercom,
    notificationsPreferences,
    mobileActivityEventPublisher,
)
