/*
 * Adapts the view model's sign-up navigation use case into a no-argument callback that click
 * handlers can invoke.
 */
package planday.feature.login.view.welcome

import planday.feature.login.usecases.execute
import planday.feature.login.viewmodel.welcome.WelcomeScreenViewModel

internal class SignUpNavigationAction(
    private val receiver: WelcomeScreenViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.goToSignUpScreenUseCase.execute()
    }
}
