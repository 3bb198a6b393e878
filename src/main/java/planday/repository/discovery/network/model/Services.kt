package planday.repository.discovery.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Service base URLs of the discovery answer, under the answer's own keys; a key the answer lacks
 * stays null.
 */
@Serializable
data class Services(
    @SerialName("api")
    val platform: String? = null,
    @SerialName("auth")
    val authentication: String? = null,
    @SerialName("yourScheduleApi")
    val mobileYourSchedule: String? = null,
    @SerialName("absenceApp")
    val absence: String? = null,
    @SerialName("communicationApi")
    val communicationService: String? = null,
    @SerialName("portalsApi")
    val portal: String? = null,
    val rest: String? = null,
    val signUp: String? = null,
    val openId: String? = null,
    val openIdExtended: String? = null,
    val userService: String? = null,
    @SerialName("contractRulesApi")
    val contractRules: String? = null,
    @SerialName("punchClockAdminApi")
    val punchClockAdmin: String? = null,
    val mobileProxy: String? = null,
    @SerialName("absenceApi")
    val absenceLegacy: String? = null,
    @SerialName("revocableTokensApi")
    val revocableToken: String? = null,
    @SerialName("iCalApi")
    val iCal: String? = null,
    @SerialName("trackingApi")
    val tracking: String? = null,
    val featureRollout: String? = null,
    @SerialName("punchclockApi")
    val punchClock: String? = null,
    @SerialName("punchclockApp")
    val punchClockApp: String? = null,
    @SerialName("newsApi")
    val news: String? = null,
    @SerialName("contractsApi")
    val contracts: String? = null,
    @SerialName("dashboardApp")
    val dashboard: String? = null,
    @SerialName("hrApi")
    val hr: String? = null,
    @SerialName("salaryApi")
    val salary: String? = null,
    @SerialName("schedulingPeopleApi")
    val schedulingPeople: String? = null,
    @SerialName("schedulingShiftApi")
    val schedulingShift: String? = null,
    @SerialName("schedulingTemplateApi")
    val schedulingTemplate: String? = null,
    @SerialName("schedulingCostApi")
    val schedulingCost: String? = null,
    @SerialName("consentManagementApi")
    val consentManagement: String? = null,
    @SerialName("avatarApi")
    val avatar: String? = null,
    @SerialName("availabilityApi")
    val availability: String? = null,
    @SerialName("mobileScheduleApi")
    val mobileSchedule: String? = null,
    @SerialName("mobileShiftRequestApi")
    val mobileShiftRequest: String? = null,
    @SerialName("mobileTimesheetsApi")
    val mobileTimesheets: String? = null,
    @SerialName("mobilePeopleApi")
    val mobilePeople: String? = null,
    @SerialName("mobileDocumentsApi")
    val mobileDocuments: String? = null,
    @SerialName("mobileNewsApp")
    val mobileNews: String? = null,
    @SerialName("mobileMessagingApp")
    val messaging: String? = null,
    @SerialName("intercomApi")
    val intercom: String? = null,
    @SerialName("notificationPreferencesApi")
    val notificationsPreferences: String? = null,
    @SerialName("mobileActivityEventPublisherApp")
    val mobileActivityEventPublisher: String? = null,
): java.io.Serializable
