/*
 * Holds employee group items in a mutable ArrayList, alongside a list of permissions typed as Any.
 */
package planday.domain.mobile_schedule.entities

data class EmployeeGroupsEntity(
    val items: ArrayList<EmployeeGroupItemEntity>,
    val permissions: List<Any>
)
