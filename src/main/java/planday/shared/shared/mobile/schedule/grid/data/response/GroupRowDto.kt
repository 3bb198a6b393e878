/*
 * Deserialized group row in which id and displayName are required, so decoding fails without them,
 * while other fields default.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.serialization.Serializable

@Serializable
internal data class GroupRowDto(
    val id: Long,
    val type: String? = null,
    val displayName: String,
    val payroll: SchedulePayrollDto? = null,
    val shifts: List<ScheduleShiftDto> = emptyList(),
)
