/*
 * Serializable wrapper for the department list, which decodes as an empty list when absent.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleDepartmentsResponseDto(
    val departments: List<ScheduleDepartmentDto> = emptyList()
)
