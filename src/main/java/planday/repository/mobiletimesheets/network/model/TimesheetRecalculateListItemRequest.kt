/*
 * Serializable timesheet item that pairs an employee with a list of shift suggestions and is
 * nested in the date request.
 */
package planday.repository.mobiletimesheets.network.model

import kotlinx.serialization.Serializable

@Serializable
data class TimesheetRecalculateListItemRequest(
    val employee: TimesheetRecalculateEmployeeResponse,
    val shiftSuggestions: List<TimesheetRecalculateShiftSuggestionResponse>
)
