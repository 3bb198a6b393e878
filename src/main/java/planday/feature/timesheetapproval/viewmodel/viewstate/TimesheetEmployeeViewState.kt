/*
 * Pairs an employee's numeric id with the name shown for them.
 */
package planday.feature.timesheetapproval.viewmodel.viewstate

data class TimesheetEmployeeViewState(val id: Long, val name: String)
