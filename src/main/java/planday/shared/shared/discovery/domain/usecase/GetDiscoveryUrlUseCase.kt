/*
 * Turns a ServiceType into a base URL string. execute first asks the injected DiscoveryRepository
 * for its cached discovery result. When that result is present, execute reads the matching field
 * of cached.services. When there is no result, or the field is null or empty, it falls back to
 * getBaseUrl, which holds a fixed URL per type and reads a system property for three of them.
 * Neither when expression has an else branch, so the compiler requires every new ServiceType
 * subtype to get a branch in both getBaseUrl and execute. invoke only delegates to execute.
 */
package planday.shared.shared.discovery.domain.usecase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.shared.shared.discovery.domain.repository.DiscoveryRepository

/**
 * Resolves Discovery endpoints.
 */
class GetDiscoveryUrlUseCase : KoinComponent {

    /**
     * Koin's inject() is lazy, so the DiscoveryRepository is resolved from the global Koin context
     * on first access, which is the first execute call. If Koin has not been started or has no
     * definition for DiscoveryRepository, that first call throws rather than constructing this
     * class.
     */
    private val repository: DiscoveryRepository by inject()

    /**
     * The closed set of services this class can resolve. Every subtype except SignupApp is a data
     * object, so each is a single instance and the is-checks in both when expressions match on
     * type alone. Adding a subtype means adding a literal to getBaseUrl and choosing, in execute,
     * either a cached field or null, where null means the default URL is always used.
     */
    sealed class ServiceType {
        data object AbsenceApp : ServiceType()
        data object Api : ServiceType()
        data object SignUp : ServiceType()
        // The only variant that carries data. isStaging is read only in getBaseUrl, where it picks
        // the staging or production literal, and only when the system property services.signup.url
        // is unset. As a data class, two SignupApp values with the same flag are equal.
        data class SignupApp(val isStaging: Boolean) : ServiceType()
        data object Rest : ServiceType()
        data object TranslationsApi : ServiceType()
        // Like SignupApp, Twilio and Discovery, this type maps to null in execute, so the cached
        // discovery result never supplies its URL.
        data object Cdn : ServiceType()
        data object Auth : ServiceType()
        data object TrackingApi : ServiceType()
        data object AbsenceApi : ServiceType()
        data object MobileProxy : ServiceType()
        data object OpenId : ServiceType()
        // Its system property override sits in getBaseUrl, so it only applies when execute falls
        // back. That happens when there is no cached discovery or cached.services.userService is
        // null or empty. A non-empty cached value wins over the property. This differs from Cdn
        // and SignupApp, whose property overrides always apply because execute maps them to null.
        data object UserService : ServiceType()
        data object ContractRulesApi : ServiceType()
        data object PunchClockAdminApi : ServiceType()
        data object RevocableTokensApi : ServiceType()
        data object ICalApi : ServiceType()
        data object FeatureRollout : ServiceType()
        data object PunchclockApi : ServiceType()
        data object PunchclockApp : ServiceType()
        data object NewsApi : ServiceType()
        data object AppFeedbackApi : ServiceType()
        data object ContractsApi : ServiceType()
        data object DashboardApp : ServiceType()
        data object HrApi : ServiceType()
        data object SalaryApi : ServiceType()
        data object SchedulingPeopleApi : ServiceType()
        data object SchedulingShiftApi : ServiceType()
        data object SchedulingTemplateApi : ServiceType()
        data object SchedulingCostApi : ServiceType()
        data object ConsentManagementApi : ServiceType()
        data object AvatarApi : ServiceType()
        data object AvailabilityApi : ServiceType()
        data object MobileScheduleApi : ServiceType()
        data object YourScheduleApi : ServiceType()
        data object MobileShiftRequestApi : ServiceType()
        data object MobileTimesheetsApi : ServiceType()
        data object PayrollApp : ServiceType()
        data object MobilePeopleApi : ServiceType()
        data object MobileDocumentsApi : ServiceType()
        data object MobileNewsApp : ServiceType()
        data object MobileMessagingApp : ServiceType()
        data object WebMessageApp : ServiceType()
        data object IntercomApi : ServiceType()
        data object NotificationPreferencesApi : ServiceType()
        data object MobileActivityEventPublisherApp : ServiceType()
        data object CommunicationApi : ServiceType()
        data object PortalsApi : ServiceType()
        // Twilio's phone number lookup service; not part of discovery, so always the default URL.
        data object Twilio : ServiceType()
        // The discovery service itself; execute maps it to null, so it always resolves through
        // getBaseUrl.
        data object Discovery : ServiceType()
    }

    /**
     * Needs no repository and does not suspend, so it can be called synchronously, and it returns
     * the same answer whether or not a discovery result is cached. Only the Cdn, SignupApp and
     * UserService branches read a system property. The property is read on each call, so setting
     * it later affects later calls; every other branch, Discovery included, returns a fixed
     * literal. Trailing slashes are not uniform: for example, Twilio returns a URL ending in "v1/"
     * and Api returns one with no slash. Callers that append paths have to account for this.
     */
    fun getBaseUrl(type: ServiceType): String {
        return when (type) {
            is ServiceType.Api -> "https://api.company.example"
            is ServiceType.Auth -> "https://authentication.company.example"
            is ServiceType.AbsenceApp -> "https://absence-app.prod-westeurope.company-cloud.example"
            // The system property services.cdn.url, when set, overrides the Cdn URL (as services.signup.url does for SignupApp).
            is ServiceType.Cdn -> System.getProperty("services.cdn.url") ?: "https://companymobilestorage.storage.example/"
            is ServiceType.CommunicationApi -> "https://communication-api.prod.company-cloud.example"
            is ServiceType.PortalsApi -> "https://portals-api.prod.company-cloud.example"
            is ServiceType.Twilio -> "https://lookups.twilio.com/v1/"
            is ServiceType.Rest -> "https://rest.legacy-company.example"
            is ServiceType.SignUp -> "https://services.company.example/Services/SignUp/"
            is ServiceType.SignupApp -> {
                // Production ends with "/" and staging does not. Changing one branch does not
                // change the other. The system property services.signup.url, when set, overrides both
                // (as services.discovery.url does for Discovery).
                System.getProperty("services.signup.url") ?: if (type.isStaging) {
                    "https://signup-application.stag.company-cloud.example"
                } else {
                    "https://signup-application.prod-global.company-cloud.example/"
                }
            }
            is ServiceType.OpenId -> "https://id.company.example"
            // The system property services.userservice.url, when set, overrides the UserService fallback.
            is ServiceType.UserService -> System.getProperty("services.userservice.url") ?: "https://password-service.prod-westeurope.company-cloud.example"
            is ServiceType.ContractRulesApi -> "https://contract-rules-api.prod.company-cloud.example"
            is ServiceType.PunchClockAdminApi -> "https://punchclock-api-admin.prod-westeurope.company-cloud.example/"
            is ServiceType.MobileProxy -> "https://mobile-proxy-api.prod-westeurope.company-cloud.example"
            is ServiceType.AbsenceApi -> "https://absence-api.prod.company-cloud.example"
            is ServiceType.RevocableTokensApi -> "https://revocable-tokens.prod.company-cloud.example"
            is ServiceType.TrackingApi -> "https://activity-tracking.prod.company-cloud.example"
            is ServiceType.FeatureRollout -> "https://feature-rollout.prod.company-cloud.example"
            is ServiceType.ICalApi -> "https://ical.prod.company-cloud.example"
            is ServiceType.PunchclockApi -> "https://punchclock-api.prod.company-cloud.example"
            is ServiceType.PunchclockApp -> "https://punchclock-app.prod-westeurope.company-cloud.example"
            is ServiceType.NewsApi -> "https://news-api.prod-westeurope.company-cloud.example"
            is ServiceType.ContractsApi -> "https://contracts-api.prod.company-cloud.example"
            is ServiceType.DashboardApp -> "https://dashboard-app.prod.company-cloud.example"
            is ServiceType.HrApi -> "https://hr-api.prod.company-cloud.example"
            is ServiceType.SalaryApi -> "https://salary-api.prod.company-cloud.example"
            is ServiceType.SchedulingPeopleApi -> "https://scheduling-people-api.prod.company-cloud.example"
            is ServiceType.SchedulingShiftApi -> "https://scheduling-shift-api.prod.company-cloud.example"
            is ServiceType.SchedulingTemplateApi -> "https://scheduling-template-api.prod.company-cloud.example"
            is ServiceType.SchedulingCostApi -> "https://scheduling-cost-api.prod.company-cloud.example"
            is ServiceType.ConsentManagementApi -> "https://consent-management.prod-westeurope.company-cloud.example"
            is ServiceType.AvatarApi -> "https://avatar-api.prod.company-cloud.example"
            is ServiceType.AvailabilityApi -> "https://availability-api.prod.company-cloud.example"
            is ServiceType.MobileScheduleApi -> "https://mobile-schedule-app.prod-westeurope.company-cloud.example"
            is ServiceType.YourScheduleApi -> "https://your-schedule-app.prod-westeurope.company-cloud.example"
            is ServiceType.MobileShiftRequestApi -> "https://mobile-shift-request-app.prod-westeurope.company-cloud.example"
            is ServiceType.MobileTimesheetsApi -> "https://mobile-timesheets-app.prod-westeurope.company-cloud.example"
            is ServiceType.PayrollApp -> "https://payroll-app.prod-westeurope.company-cloud.example"
            is ServiceType.MobilePeopleApi -> "https://mobile-people-app.prod-westeurope.company-cloud.example"
            is ServiceType.MobileDocumentsApi -> "https://mobile-documents-app.prod-westeurope.company-cloud.example"
            is ServiceType.MobileNewsApp -> "https://mobile-news-app.prod-westeurope.company-cloud.example"
            is ServiceType.MobileMessagingApp -> "https://mobile-messaging-app.prod-global.company-cloud.example"
            is ServiceType.WebMessageApp -> "https://web-message-app.prod-westeurope.company-cloud.example"
            is ServiceType.IntercomApi -> "https://intercom-api.prod-westeurope.company-cloud.example"
            is ServiceType.NotificationPreferencesApi -> "https://notification-preferences-app.company-cloud.example"
            is ServiceType.MobileActivityEventPublisherApp -> "https://mobile-activity-event-publisher-app.prod-westeurope.company-cloud.example"
            is ServiceType.AppFeedbackApi -> "https://feedback-app.prod-westeurope.company-cloud.example"
            is ServiceType.TranslationsApi -> "https://translations-api.prod.company-cloud.example"
            is ServiceType.Discovery -> "https://environment-discovery.prod-global.example"
        }
    }

    /**
     * The operator form lets a caller write useCase(ServiceType.Api) instead of
     * useCase.execute(ServiceType.Api), with the same result. It is suspend only because execute
     * is.
     */
    suspend operator fun invoke(type: ServiceType): String = execute(type)

    /**
     * Always returns a non-null String. The cached value is used when it exists and is non-empty;
     * otherwise the result of getBaseUrl is used. The function suspends only at the repository
     * call, and the field lookup that follows is plain property access.
     */
    suspend fun execute(type: ServiceType): String {
        // A null result from the repository ends the method at once with the default URL, so no
        // cached field is read. For example, with nothing cached, execute(ServiceType.Auth)
        // returns getBaseUrl(ServiceType.Auth), the authentication URL listed there.
        val cached = repository.getCachedDiscovery() ?: return getBaseUrl(type)

        return when (type) {
            is ServiceType.Api -> cached.services.api
            is ServiceType.Auth -> cached.services.auth
            is ServiceType.AbsenceApp -> cached.services.absenceApp
            is ServiceType.Rest -> cached.services.rest
            is ServiceType.SignUp -> cached.services.signUp
            is ServiceType.OpenId -> cached.services.openId
            is ServiceType.Cdn -> null // Always resolved by the default URL
            is ServiceType.TranslationsApi -> cached.services.translationsApi
            is ServiceType.TrackingApi -> cached.services.trackingApi
            is ServiceType.SignupApp -> null // Always resolved by the default URL
            is ServiceType.UserService -> cached.services.userService
            is ServiceType.MobileProxy -> cached.services.mobileProxy
            is ServiceType.AbsenceApi -> cached.services.absenceApi
            is ServiceType.RevocableTokensApi -> cached.services.revocableTokensApi
            is ServiceType.ICalApi -> cached.services.iCalApi
            is ServiceType.FeatureRollout -> cached.services.featureRollout
            is ServiceType.PunchclockApi -> cached.services.punchclockApi
            is ServiceType.PunchclockApp -> cached.services.punchclockApp
            is ServiceType.NewsApi -> cached.services.newsApi
            is ServiceType.AppFeedbackApi -> cached.services.appFeedbackApi
            is ServiceType.PayrollApp -> cached.services.payrollApp
            is ServiceType.ContractsApi -> cached.services.contractsApi
            is ServiceType.DashboardApp -> cached.services.dashboardApp
            is ServiceType.HrApi -> cached.services.hrApi
            is ServiceType.SalaryApi -> cached.services.salaryApi
            is ServiceType.SchedulingPeopleApi -> cached.services.schedulingPeopleApi
            is ServiceType.SchedulingShiftApi -> cached.services.schedulingShiftApi
            is ServiceType.SchedulingCostApi -> cached.services.schedulingCostApi
            is ServiceType.ConsentManagementApi -> cached.services.consentManagementApi
            is ServiceType.AvatarApi -> cached.services.avatarApi
            is ServiceType.PunchClockAdminApi -> cached.services.punchClockAdminApi
            is ServiceType.YourScheduleApi -> cached.services.yourScheduleApi
            is ServiceType.SchedulingTemplateApi -> cached.services.schedulingTemplateApi
            is ServiceType.ContractRulesApi -> cached.services.contractRulesApi
            is ServiceType.AvailabilityApi -> cached.services.availabilityApi
            is ServiceType.MobileScheduleApi -> cached.services.mobileScheduleApi
            is ServiceType.MobileShiftRequestApi -> cached.services.mobileShiftRequestApi
            is ServiceType.MobileTimesheetsApi -> cached.services.mobileTimesheetsApi
            is ServiceType.MobilePeopleApi -> cached.services.mobilePeopleApi
            is ServiceType.MobileDocumentsApi -> cached.services.mobileDocumentsApi
            is ServiceType.MobileNewsApp -> cached.services.mobileNewsApp
            is ServiceType.MobileMessagingApp -> cached.services.mobileMessagingApp
            is ServiceType.WebMessageApp -> cached.services.webMessageApp
            is ServiceType.IntercomApi -> cached.services.intercomApi
            is ServiceType.NotificationPreferencesApi -> cached.services.notificationPreferencesApi
            is ServiceType.MobileActivityEventPublisherApp -> cached.services.mobileActivityEventPublisherApp
            is ServiceType.CommunicationApi -> cached.services.communicationApi
            is ServiceType.PortalsApi -> cached.services.portalsApi
            is ServiceType.Twilio -> null // Always resolved by the default URL
            is ServiceType.Discovery -> null // Always resolved by the default URL
        }.takeIf { !it.isNullOrEmpty() } ?: getBaseUrl(type)
    }
}
