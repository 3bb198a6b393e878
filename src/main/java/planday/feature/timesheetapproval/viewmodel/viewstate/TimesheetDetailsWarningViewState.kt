/*
 * Describes one warning tile on the timesheet details: its type, icon, message resource and tile
 * style, plus optional detail rows under a subtitle. The defaults give an informational
 * punch-clock deviation tile without details.
 */
package planday.feature.timesheetapproval.viewmodel.viewstate

import planday.features.timesheetapproval.R
import planday.ui.components.contentstructure.InfoTileType

data class TimesheetDetailsWarningViewState(
    val warningType: TimesheetWarningType = TimesheetWarningType.PUNCH_CLOCK_DEVIATION,
    val icon: Int = R.drawable.info_circle,
    val messageId: Int = R.string.Timesheets_TimesheetList_Warning_ChangeToShift,
    val infoTileType: InfoTileType = InfoTileType.INFO,
    val showDetailsOnClick: Boolean = false,
    val detailsSubTitle: String = "",
    val details: List<TimesheetDetailsWarningDetailsViewState> = emptyList()
) {
    companion object
}
