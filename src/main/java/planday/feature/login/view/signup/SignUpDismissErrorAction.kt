/*
 * Closes the error dialog by copying the current view state with input re-enabled and
 * showErrorDialog cleared; the step is not changed.
 */
package planday.feature.login.view.signup

import planday.feature.login.viewmodel.signup.SignUpViewModel

internal class SignUpDismissErrorAction(
    private val receiver: SignUpViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.viewStateHolder.mutableState.value = receiver.viewStateHolder.state.value.copy(disableAllInput = false, showErrorDialog = false)
    }
}
