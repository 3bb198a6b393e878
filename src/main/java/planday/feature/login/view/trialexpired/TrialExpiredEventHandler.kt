/*
 * Turns each view model event into a UI action: navigation to the main screen or a snackbar
 * showing the switch error.
 */
package planday.feature.login.view.trialexpired

import androidx.compose.material3.SnackbarHostState
import planday.feature.login.viewmodel.trialexpired.TrialExpiredSwitchAccountViewModel

internal class TrialExpiredEventHandler(
    private val fragment: TrialExpiredSwitchAccountFragment,
    private val snackbarHostState: SnackbarHostState,
) {
    suspend fun handle(event: TrialExpiredSwitchAccountViewModel.TrialExpiredSwitchAccountEvents) {
        when (event) {
            is TrialExpiredSwitchAccountViewModel.TrialExpiredSwitchAccountEvents.GoToMainScreen -> {
                // Skipped when the fragment has no activity; otherwise the activity finishes right
                // after navigating.
                fragment.activity?.let {
                    fragment.activityRouter.navigate(it)
                    it.finish()
                }
            }
            is TrialExpiredSwitchAccountViewModel.TrialExpiredSwitchAccountEvents.FailedToSwitchAccount -> {
                val message = event.switchErrorMessage.resolveIn(fragment.requireContext())
                // Suspends until the snackbar is dismissed, which holds back the next event.
                snackbarHostState.showSnackbar(message = message)
            }
        }
    }
}
