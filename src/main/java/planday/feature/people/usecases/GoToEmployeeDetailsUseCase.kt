package planday.feature.people.usecases

import com.dorvofen.ui.navigation.Navigator

class GoToEmployeeDetailsUseCase (private val navigator: Navigator) {
}
