/*
 * Opens the trial expired screen with clearStack set, so the existing back stack is dropped. The
 * fragment is tagged with its class's simple name.
 */
package planday.feature.login.usecases

import com.dorvofen.ui.navigation.Navigator
import planday.domain.general.usecases.GoToTrialExpiredUseCase
import planday.feature.login.view.trialexpired.TrialExpiredFragment

internal class GoToTrialExpiredUseCaseImpl(private val navigator: Navigator) : GoToTrialExpiredUseCase {
    override fun execute() {
        navigator.openFragment(
            fragment = TrialExpiredFragment(),
            clearStack = true,
            tag = TrialExpiredFragment::class.java.simpleName,
        )
    }
}
