/*
 * Serializable department with id and name; numberOfEmployees decodes as 0 when the payload omits
 * it.
 */
package planday.shared.shared.mobile.schedule.grid.data.response

import kotlinx.serialization.Serializable

@Serializable
data class ScheduleDepartmentDto(
    val id: Long,
    val name: String,
    val numberOfEmployees: Int = 0
)
