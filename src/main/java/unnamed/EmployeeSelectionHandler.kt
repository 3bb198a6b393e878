/*
 * Hands each clicked employee to the fragment's clickFlow. Both kinds run the same emit, so kind
 * does not change what happens.
 */
package unnamed

import planday.feature.people.employeesingroupordepartment.view.EmployeesInGroupOrDepartmentFragment
import planday.feature.people.employeesingroupordepartment.viewmodel.EmployeeViewData

/**
 * Forwards a clicked employee to the fragment's click flow.
 */
class EmployeeSelectionHandler(
    val fragment: EmployeesInGroupOrDepartmentFragment,
    val kind: Int
) : (EmployeeViewData) -> Unit {
    override fun invoke(employee: EmployeeViewData) {
        when (kind) {
            0 -> {
                val companion = EmployeesInGroupOrDepartmentFragment.Companion
                // The Boolean returned by tryEmit is discarded, so a rejected emission goes
                // unnoticed.
                fragment.clickFlow.tryEmit(employee)
            }

            else -> {
                val companion = EmployeesInGroupOrDepartmentFragment.Companion
                fragment.clickFlow.tryEmit(employee)
            }
        }
    }
}
