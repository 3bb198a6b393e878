package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * One day of the schedule grid: its notes, lock and visibility flags, and the [PositionRowDto]
 * sections.
 */
@Serializable
internal data class PositionsDayDto(
    val date: LocalDate,
    val dayNote: String? = null,
    val managerNote: String? = null,
    val isSalaryLocked: Boolean = false,
    val areShiftsHidden: Boolean = false,
    val sections: List<PositionsSectionDto> = emptyList(),
)
