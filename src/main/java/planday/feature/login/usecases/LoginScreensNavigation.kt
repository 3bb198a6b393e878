package planday.feature.login.usecases

import planday.feature.login.view.emaillogin.CheckEmailFragment
import planday.feature.login.view.signup.SignUpFragment
import planday.feature.login.view.trialexpired.TrialExpiredFragment
import planday.feature.login.view.trialexpired.TrialExpiredSwitchAccountFragment

/**
 * The navigation of the login use cases that open a screen of this feature. Kept apart from the
 * use case classes, so those build even while a screen does not.
 */
fun GoToSignUpScreenUseCase.execute() {
    navigator.openFragment(
        fragment = SignUpFragment(),
        tag = SignUpFragment::class.java.simpleName,
    )
}

fun GoToTrialExpiredSwitchAccountUseCase.goToTrialExpiredSwitchAccount() {
    navigator.openFragment(
        fragment = TrialExpiredSwitchAccountFragment(),
        tag = TrialExpiredSwitchAccountFragment::class.java.simpleName,
    )
}

/**
 * Opens the check-email screen for the address the portal links were sent to.
 */
fun GoToCheckEmailUseCase.execute(email: String) {
    val checkEmailFragment = CheckEmailFragment()
    checkEmailFragment.email = email
    navigator.openFragment(
        fragment = checkEmailFragment,
        tag = CheckEmailFragment::class.java.simpleName,
    )
}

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
