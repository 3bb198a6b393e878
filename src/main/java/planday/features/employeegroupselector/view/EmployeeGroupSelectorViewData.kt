/*
 * Row model that pairs an employee group with its id, display name and a mutable selection flag.
 */
package planday.features.employeegroupselector.view

import planday.repository.schedulingpeople.network.model.EmployeeGroup

data class EmployeeGroupSelectorViewData(
    val original: EmployeeGroup,
    val id: Long,
    val name: String,
    var isSelected: Boolean = false
)
