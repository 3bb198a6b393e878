package planday.feature.people.usecases

import com.dorvofen.ui.navigation.Navigator

class GoToEmployeesInGroupUseCase (private val navigator: Navigator) {
}
