package planday.feature.people.usecases

import com.dorvofen.ui.navigation.Navigator

class GoToEmployeesInDepartmentUseCase (private val navigator: Navigator) {
}
