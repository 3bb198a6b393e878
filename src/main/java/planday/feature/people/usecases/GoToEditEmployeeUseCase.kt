package planday.feature.people.usecases

import com.dorvofen.ui.navigation.Navigator

class GoToEditEmployeeUseCase (private val navigator: Navigator) {
}
