/*
 * Handles Try again on the error dialog. It first closes the dialog and re-enables input, then
 * repeats the request tied to the current step. STEP_1_0 repeats signUpAgree and STEP_2_2 repeats
 * createPortal. On FINAL, the view model's errorStage chooses between discovery, profile and
 * finalize. Any other step only closes the dialog.
 */
package planday.feature.login.view.signup

import planday.feature.login.viewmodel.signup.finalizeSetup
import planday.feature.login.viewmodel.signup.launchDiscovery
import planday.feature.login.viewmodel.signup.launchProfile
import planday.feature.login.viewmodel.signup.SignUpScreenStep
import planday.feature.login.viewmodel.signup.SignUpViewModel
import planday.feature.login.viewmodel.signup.SignUpViewModel.LoginErrorStage

internal class SignUpTryAgainAction(
    private val receiver: SignUpViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.viewStateHolder.mutableState.value = receiver.viewStateHolder.state.value.copy(disableAllInput = false, showErrorDialog = false)
        // The step is read after the state has been reset; the copy above keeps currentStep, so
        // the retry matches the step on which the error occurred.
        when (receiver.viewStateHolder.state.value.currentStep) {
            SignUpScreenStep.STEP_1_0 -> receiver.signUpAgree()
            SignUpScreenStep.STEP_2_2 -> receiver.createPortal()
            SignUpScreenStep.FINAL -> {
                when (receiver.errorStage) {
                    LoginErrorStage.FETCH_DISCOVERY_ERROR -> receiver.launchDiscovery()
                    LoginErrorStage.FETCH_PROFILE_ERROR -> receiver.launchProfile()
                    LoginErrorStage.FINALIZE_PORTAL_ERROR -> receiver.finalizeSetup()
                }
            }
            else -> Unit
        }
    }
}
