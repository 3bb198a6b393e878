/*
 * Holds one day of a schedule grid response, decoded by kotlinx.serialization.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * Only date lacks a default, so a payload without it fails to decode; other missing keys become
 * null, false, or empty sections.
 */
@Serializable
internal data class EmployeesDayDto(
    val date: LocalDate,
    val dayNote: String? = null,
    val managerNote: String? = null,
    val isSalaryLocked: Boolean = false,
    val areShiftsHidden: Boolean = false,
    val sections: List<EmployeesSectionDto> = emptyList(),
)
