package planday.features.absence.usecase

import com.dorvofen.ui.navigation.Navigator
import planday.features.absence.model.AbsenceAccountViewState
import planday.features.absence.view.fragment.AbsenceSelectDateRangeForNewAbsenceFragment

/**
 * Opens the first step of a new absence request, the period choice, for the given accounts.
 */
class GoToSelectDateRangeForNewAbsenceUseCase(
    private val navigator: Navigator,
) {
    fun execute(accounts: List<AbsenceAccountViewState>) {
        navigator.navigateTo(AbsenceSelectDateRangeForNewAbsenceFragment.newInstance(accounts))
    }
}
