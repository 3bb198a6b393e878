/*
 * Identifies a schedule department by a numeric id and a non-null name.
 */
package planday.domain.mobile_schedule.entities

interface ScheduleDepartmentEntity {
    val id: Long
    val name: String
}
