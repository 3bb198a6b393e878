package planday.domain.mobiletimesheets.data

import java.io.Serializable

/**
 * One employee's timesheet for a date: the suggested shifts and the minute totals. totalMinutes
 * and paidMinutes are nullable, while unpaidMinutes is always present.
 */
interface TimesheetListItemEntity : Serializable {
    val employee: TimesheetEmployeeEntity
    val shiftSuggestions: List<ShiftSuggestionEntity>
    val isApprovable: Boolean
    val totalMinutes: Int?
    val unpaidMinutes: Int
    val paidMinutes: Int?
}
