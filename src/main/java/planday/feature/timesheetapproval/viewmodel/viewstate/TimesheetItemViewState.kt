/*
 * Holds the display state of one timesheet row awaiting approval. It covers the employee,
 * warnings, start and end sub-entries, comment details, and formatted total, paid and unpaid
 * hours. It also carries button, overlay, visibility and loading flags, the date, working time
 * rule details and the raw entity.
 */
package planday.feature.timesheetapproval.viewmodel.viewstate

import com.dorvofen.ui.utils.PDStringBuilder
import planday.shared.shared.mobile.timesheet.domain.entities.response.TimesheetEntity
import java.time.LocalDate
import java.util.UUID

/**
 * Every field has a default, so a no-argument instance is a blank placeholder. Each instance gets
 * a fresh random id unless one is passed, and copies keep it, so updateItem can still find the
 * row.
 */
data class TimesheetItemViewState(
    val id: UUID = UUID.randomUUID(),
    val employee: TimesheetEmployeeViewState = TimesheetEmployeeViewState(0, ""),
    val warnings: Set<TimesheetWarningViewState> = emptySet(),
    val timesheetSubEntries: List<TimesheetSubEntries> = emptyList(),
    val comment: String? = null,
    val hasMultipleComments: Boolean = false,
    val commentAmount: Int = 0,
    val totalHours: PDStringBuilder = PDStringBuilder(),
    val totalUnpaidHours: PDStringBuilder = PDStringBuilder(),
    val totalPaidHours: PDStringBuilder = PDStringBuilder(),
    val isApproveButtonEnabled: Boolean = true,
    val isOverlayActive: Boolean = false,
    val isItemVisible: Boolean = true,
    val isItemLoading: Boolean = false,
    val date: LocalDate = LocalDate.MIN,
    val timesheetWorkingTimeRuleViewState: TimesheetWorkingTimeRuleViewState = TimesheetWorkingTimeRuleViewState("", emptyList()),
    val timesheetV2Entity: TimesheetEntity? = null
) {
    /**
     * Empty companion object; it gives the type a receiver for companion extension functions.
     */
    companion object
}
