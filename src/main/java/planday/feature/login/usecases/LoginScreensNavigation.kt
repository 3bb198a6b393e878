package planday.feature.login.usecases

import planday.feature.login.view.signup.SignUpFragment

/**
 * The navigation of the login use cases that open a screen of this feature (one file per screen). Kept apart from the
 * use case classes, so those build even while a screen does not.
 */
fun GoToSignUpScreenUseCase.execute() {
    navigator.openFragment(
        fragment = SignUpFragment(),
        tag = SignUpFragment::class.java.simpleName,
    )
}
