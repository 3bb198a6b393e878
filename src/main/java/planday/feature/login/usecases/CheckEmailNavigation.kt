package planday.feature.login.usecases

import planday.feature.login.view.emaillogin.CheckEmailFragment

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
