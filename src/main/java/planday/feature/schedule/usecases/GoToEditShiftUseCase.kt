package planday.feature.schedule.usecases

import com.dorvofen.ui.navigation.Navigator

class GoToEditShiftUseCase constructor(
    private val navigator: Navigator
) {
    // TODO Add logic to navigate to the edit screen
}
