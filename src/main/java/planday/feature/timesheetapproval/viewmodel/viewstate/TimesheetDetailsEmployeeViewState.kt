/*
 * Employee header data for timesheet details; avatarUrl may be null.
 */
package planday.feature.timesheetapproval.viewmodel.viewstate

data class TimesheetDetailsEmployeeViewState(
    val name: String,
    val initials: String,
    val avatarUrl: String?,
)
