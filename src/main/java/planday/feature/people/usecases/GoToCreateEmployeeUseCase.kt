package planday.feature.people.usecases

import com.dorvofen.ui.navigation.Navigator

class GoToCreateEmployeeUseCase (private val navigator: Navigator) {
}
