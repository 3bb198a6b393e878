/*
 * Data class for a department: a numeric id and a name that may be null.
 */
package planday.domain.mobile_schedule.entities

data class DepartmentEntity(
    val id: Long,
    val name: String?
)
