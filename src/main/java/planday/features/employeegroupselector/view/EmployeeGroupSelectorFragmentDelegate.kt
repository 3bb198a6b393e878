/*
 * Callback that a host implements to receive the employee group tapped in the selector.
 */
package planday.features.employeegroupselector.view

import planday.repository.schedulingpeople.network.model.EmployeeGroup

interface EmployeeGroupSelectorFragmentDelegate {

    fun onEmployeeGroupSelected(employeeGroup: EmployeeGroup)
}
