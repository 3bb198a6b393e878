/*
 * Holds what the More screen shows: one flag per menu entry, banner, badge and floating button. It
 * also carries the user's name as a plain String, while the contracts count and version number are
 * PDString values.
 */
package planday.feature.more.list.viewmodel

import com.dorvofen.ui.utils.PDString

data class MoreViewData(
    val showAttendance: Boolean,
    val showVacation: Boolean,
    val showYourHours: Boolean,
    val showAvailability: Boolean,
    val showEvents: Boolean,
    val showNews: Boolean,
    val showHoursAndPay: Boolean,
    val showPeople: Boolean,
    val showBookDemo: Boolean,
    val showInterComFloatingButton: Boolean,
    val showIntercomUnreadBadge: Boolean,
    val showContractsBadge: Boolean,
    val contractsCount: PDString,
    val versionNumber: PDString,
    val userName: String,
    val showSurveyBanner: Boolean,
    val showHoursAndPayBanner: Boolean,
)
