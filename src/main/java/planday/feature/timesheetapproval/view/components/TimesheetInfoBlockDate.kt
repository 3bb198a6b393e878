/*
 * Holds three already formatted text parts of a date for display.
 */
package planday.feature.timesheetapproval.view.components

data class TimesheetInfoBlockDate(
    val month: String,
    val dayOfMonth: String,
    val dayOfWeek: String,
)
