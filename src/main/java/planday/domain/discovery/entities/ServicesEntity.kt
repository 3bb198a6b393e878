package planday.domain.discovery.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Discovered base URL per service; a null entry makes DiscoveryRepository.getUrl use its default.
 * As a data class, two discoveries with the same URLs compare equal, so saving one that did not
 * change notifies nobody.
 */
@Parcelize
data class ServicesEntity(
    val platform: String? = null,
    val authentication: String? = null,
    val mobileYourSchedule: String? = null,
    val absence: String? = null,
    val communicationService: String? = null,
    val portal: String? = null,
    val rest: String? = null,
    val signUp: String? = null,
    val openId: String? = null,
    val openIdExtended: String? = null,
    val userService: String? = null,
    val contractRules: String? = null,
    val punchClockAdmin: String? = null,
    val mobileProxy: String? = null,
    val absenceLegacy: String? = null,
    val revocableToken: String? = null,
    val iCal: String? = null,
    val tracking: String? = null,
    val featureRollout: String? = null,
    val punchClock: String? = null,
    val punchClockApp: String? = null,
    val news: String? = null,
    val contracts: String? = null,
    val dashboard: String? = null,
    val hr: String? = null,
    val salary: String? = null,
    val schedulingPeople: String? = null,
    val schedulingShift: String? = null,
    val schedulingTemplate: String? = null,
    val schedulingCost: String? = null,
    val consentManagement: String? = null,
    val avatar: String? = null,
    val availability: String? = null,
    val mobileSchedule: String? = null,
    val mobileShiftRequest: String? = null,
    val mobileTimesheets: String? = null,
    val mobilePeople: String? = null,
    val mobileDocuments: String? = null,
    val mobileNews: String? = null,
    val messaging: String? = null,
    val intercom: String? = null,
    val notificationsPreferences: String? = null,
    val mobileActivityEventPublisher: String? = null,
) : Parcelable
