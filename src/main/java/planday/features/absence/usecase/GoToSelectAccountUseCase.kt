package planday.features.absence.usecase

import com.android.planday.calendarpicker.models.SelectTimeResult
import com.dorvofen.ui.navigation.Navigator
import planday.features.absence.model.AbsenceAccountViewState
import planday.features.absence.view.fragment.AbsenceSelectAccountFragment

/**
 * Opens the account choice of a new absence request, for a period already picked.
 */
class GoToSelectAccountUseCase(
    private val navigator: Navigator,
) {
    fun execute(
        accounts: List<AbsenceAccountViewState>,
        selectedRange: SelectTimeResult,
    ) {
        navigator.navigateTo(AbsenceSelectAccountFragment.newInstance(accounts, selectedRange))
    }
}
