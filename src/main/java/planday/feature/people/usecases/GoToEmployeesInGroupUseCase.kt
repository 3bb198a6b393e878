/*
 * Turns a group entity into a screen listing that group's employees, using the fragment shared by
 * groups and departments, and pushes it through the Navigator.
 */
package planday.feature.people.usecases

import com.dorvofen.ui.navigation.Navigator
import planday.domain.mobilepeopleapp.entities.PeopleGroupEntity
import planday.feature.people.employeesingroupordepartment.view.EmployeesInGroupOrDepartmentFragment

class GoToEmployeesInGroupUseCase (private val navigator: Navigator) {

    /**
     * Opens the employees of one group. A group's sortOrder is its number of employees.
     */
    fun navigateToEmployeesInGroup(group: PeopleGroupEntity) {
        // The GROUP type tells the shared fragment that the id and name belong to a group.
        navigator.navigateTo(
            EmployeesInGroupOrDepartmentFragment.newInstance(
                EmployeesInGroupOrDepartmentFragment.GroupOrDepartmentType.GROUP,
                group.id,
                group.name,
                group.sortOrder
            )
        )
    }
}
