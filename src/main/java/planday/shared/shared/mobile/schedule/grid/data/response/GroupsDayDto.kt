/*
 * Deserialized schedule for a single date, carrying its notes and group rows.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * The date must decode as an ISO calendar date; missing flags default to false and missing rows to
 * an empty list.
 */
@Serializable
internal data class GroupsDayDto(
    val date: LocalDate,
    val dayNote: String? = null,
    val managerNote: String? = null,
    val rows: List<GroupRowDto> = emptyList(),
    val isSalaryLocked: Boolean = false,
    val areShiftsHidden: Boolean = false,
)
