package planday.features.absence.usecase

import android.content.Context
import com.dorvofen.ui.navigation.Navigator
import planday.features.absence.model.AbsenceAccountViewState
import planday.features.absence.view.fragment.AbsenceAccountDetailsFragmentLegacy

/**
 * Opens the details of one absence account. The validity period is resolved to text here, since
 * the details screen takes it as a plain string.
 */
class GoToAbsenceAccountDetailsUseCase(
    private val navigator: Navigator,
    private val context: Context,
) {
    fun execute(account: AbsenceAccountViewState) {
        navigator.navigateTo(
            AbsenceAccountDetailsFragmentLegacy.newInstance(
                accountId = account.accountId,
                accountName = account.accountName,
                validityPeriod = account.validityPeriod.resolveIn(context),
            ),
        )
    }
}
