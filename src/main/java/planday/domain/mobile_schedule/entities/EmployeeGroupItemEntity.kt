/*
 * Pairs one employee group with a list of permissions typed as Any.
 */
package planday.domain.mobile_schedule.entities

data class EmployeeGroupItemEntity(
    val employeeGroup: EmployeeGroupEntity,
    val permissions: List<Any>
)
