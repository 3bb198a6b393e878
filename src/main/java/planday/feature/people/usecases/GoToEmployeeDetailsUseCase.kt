package planday.feature.people.usecases

import com.dorvofen.ui.navigation.Navigator
import planday.domain.mobilepeopleapp.entities.CreateEmployeeEntity
import planday.feature.people.employeedetails.view.EmployeeDetailsFragment

class GoToEmployeeDetailsUseCase (private val navigator: Navigator) {

    /**
     * Opens the details of one employee; createEmployeeEntity is set only right after the employee
     * was created, and is null otherwise.
     */
    fun navigateTo(employeeId: Long, createEmployeeEntity: CreateEmployeeEntity?, navigationPath: List<Any>) {
        navigator.navigateTo(EmployeeDetailsFragment.newInstance(employeeId, createEmployeeEntity, navigationPath))
    }
}
