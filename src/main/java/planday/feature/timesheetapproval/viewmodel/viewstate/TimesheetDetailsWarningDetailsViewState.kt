/*
 * One violation line under a warning: its name and description text.
 */
package planday.feature.timesheetapproval.viewmodel.viewstate

data class TimesheetDetailsWarningDetailsViewState(
    val name: String,
    val description: String
)
