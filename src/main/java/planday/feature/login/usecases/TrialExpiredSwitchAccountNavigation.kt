/*
 * Opens the trial-expired switch-account screen on top of the back stack, which is kept, with the
 * default slide-in animation.
 */
package planday.feature.login.usecases

import planday.feature.login.view.trialexpired.TrialExpiredSwitchAccountFragment

fun GoToTrialExpiredSwitchAccountUseCase.goToTrialExpiredSwitchAccount() {
    navigator.openFragment(
        fragment = TrialExpiredSwitchAccountFragment(),
        tag = TrialExpiredSwitchAccountFragment::class.java.simpleName,
    )
}
