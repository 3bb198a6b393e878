/*
 * Holds the display state of one shift block: approval, formatted start and end, registered and
 * scheduled times (null when absent), group and department names, comment, warnings, breaks,
 * shifts and the add-break button flags.
 */
package planday.feature.timesheetapproval.viewmodel.viewstate

data class TimesheetDetailsSubEntryViewState(
    val shiftBlockId: String,
    val isApproved: Boolean,
    val startTime: String,
    val endTime: String,
    val registeredStart: String?,
    val registeredEnd: String?,
    val scheduledStart: String?,
    val scheduledEnd: String?,
    val employeeGroupName: String,
    val departmentName: String,
    val comment: String?,

    val warnings: List<TimesheetDetailsWarningViewState>,

    val breaks: List<TimesheetDetailsBreakViewState>,
    val shifts: List<TimesheetDetailsShiftViewState>,
    val showAddBreakButton: Boolean,
    val isAddBreakEnabled: Boolean,
)
