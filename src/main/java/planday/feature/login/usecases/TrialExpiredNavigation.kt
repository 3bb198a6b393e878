package planday.feature.login.usecases

import planday.feature.login.view.trialexpired.TrialExpiredFragment

/**
 * Opens the trial-expired screen on a cleared back stack, as GoToTrialExpiredUseCaseImpl does.
 */
fun GoToTrialExpiredUseCase.execute() {
    navigator.openFragment(
        fragment = TrialExpiredFragment(),
        clearStack = true,
        tag = TrialExpiredFragment::class.java.simpleName,
    )
}
