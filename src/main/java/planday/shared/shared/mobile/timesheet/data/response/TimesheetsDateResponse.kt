/*
 * Groups the decoded timesheets that belong to one calendar date; the list may be null.
 */
package planday.shared.shared.mobile.timesheet.data.response

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
internal data class TimesheetsDateResponse(
    val date: LocalDate,
    val timesheets: List<TimesheetResponse>?
)
