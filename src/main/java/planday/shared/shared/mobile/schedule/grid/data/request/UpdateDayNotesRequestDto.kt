/*
 * Serializable request body carrying one department's day note and manager note for a single date.
 */
package planday.shared.shared.mobile.schedule.grid.data.request

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class UpdateDayNotesRequestDto(
    val departmentId: Long,
    val date: LocalDate,
    val dayNote: String,
    val managerNote: String
)
