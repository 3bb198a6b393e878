package unnamed

import com.dorvofen.ninetofiveapp.models.ui.department.Department
import com.dorvofen.ninetofiveapp.ui.fragments.people.DepartmentSelectorFragment

/**
 * Hands the department list to the selector again once its adapter may exist.
 */
class SetDepartmentsRunnable(val fragment: DepartmentSelectorFragment, val departments: List<Department>) : Runnable {
    override fun run() {
        fragment.setDepartments(departments)
    }
}
