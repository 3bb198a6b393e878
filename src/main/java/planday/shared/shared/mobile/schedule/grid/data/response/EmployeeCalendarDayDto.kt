/*
 * Holds per-date shift counts from a response; a missing count field decodes as zero.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class EmployeeCalendarDayDto(
    val date: LocalDate,
    val assignedShiftCount: Int = 0,
    val assignableOpenShiftCount: Int = 0
)
