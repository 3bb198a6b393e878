package planday.shared.shared.discovery.data.network.response

import kotlinx.serialization.Serializable

/**
 * The base URL of each service under the discovery answer's "services" key. A key the answer
 * leaves out decodes to null, and GetDiscoveryUrlUseCase then falls back to its default URL.
 */
@Serializable
data class ServicesResponse(
    val api: String? = null,
    val auth: String? = null,
    val absenceApp: String? = null,
    val rest: String? = null,
    val signUp: String? = null,
    val openId: String? = null,
    val translationsApi: String? = null,
    val trackingApi: String? = null,
    val userService: String? = null,
    val mobileProxy: String? = null,
    val absenceApi: String? = null,
    val revocableTokensApi: String? = null,
    val iCalApi: String? = null,
    val featureRollout: String? = null,
    val punchclockApi: String? = null,
    val punchclockApp: String? = null,
    val newsApi: String? = null,
    val appFeedbackApi: String? = null,
    val payrollApp: String? = null,
    val contractsApi: String? = null,
    val dashboardApp: String? = null,
    val hrApi: String? = null,
    val salaryApi: String? = null,
    val schedulingPeopleApi: String? = null,
    val schedulingShiftApi: String? = null,
    val schedulingCostApi: String? = null,
    val consentManagementApi: String? = null,
    val avatarApi: String? = null,
    val punchClockAdminApi: String? = null,
    val yourScheduleApi: String? = null,
    val schedulingTemplateApi: String? = null,
    val contractRulesApi: String? = null,
    val availabilityApi: String? = null,
    val mobileScheduleApi: String? = null,
    val mobileShiftRequestApi: String? = null,
    val mobileTimesheetsApi: String? = null,
    val mobilePeopleApi: String? = null,
    val mobileDocumentsApi: String? = null,
    val mobileNewsApp: String? = null,
    val mobileMessagingApp: String? = null,
    val webMessageApp: String? = null,
    val intercomApi: String? = null,
    val notificationPreferencesApi: String? = null,
    val mobileActivityEventPublisherApp: String? = null,
    val communicationApi: String? = null,
    val portalsApi: String? = null,
)
