/*
 * Wraps the per-date calendar entries; a missing days field decodes as an empty list.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.serialization.Serializable

@Serializable
data class EmployeeCalendarResponseDto(
    val days: List<EmployeeCalendarDayDto> = emptyList(),
)
