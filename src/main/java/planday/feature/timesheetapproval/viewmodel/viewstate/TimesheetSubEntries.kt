/*
 * Holds one start and end time pair shown in a timesheet row, with each time as text plus an
 * optional flag.
 */
package planday.feature.timesheetapproval.viewmodel.viewstate

data class TimesheetSubEntries(
    val startTime: String,
    val isStartTimeOptional: Boolean,
    val endTime: String,
    val isEndTimeOptional: Boolean
)
