/*
 * Holds the immutable state of the multi-step sign-up screen: button and bar flags, loading and
 * error-dialog flags, the current step, the loaded form data and a per-step map of view states.
 * Updates produce new copies. withStepViewState builds a fresh map, so a caller can swap one
 * step's state inside copy(form = ...) without touching the current map.
 */
package planday.feature.login.viewmodel.signup

import androidx.annotation.StringRes
import androidx.collection.ArrayMap
import planday.domain.signup.model.SignUpFormEntity

data class SignUpViewState(
    @StringRes val stepNextButtonLabel: Int,
    val isNextButtonEnabled: Boolean,
    val isBackButtonEnabled: Boolean,
    val isBottomBarVisible: Boolean,
    val disableAllInput: Boolean,
    val isNextLoading: Boolean,
    val showErrorDialog: Boolean,
    val currentStep: SignUpScreenStep,
    val formEntity: SignUpFormEntity?,
    val form: ArrayMap<SignUpScreenStep, SignUpScreenViewState>,
    val signupRequestId: String,
    val isTopBarBackVisible: Boolean = true
) {
    /**
     * This returns a new map with only the given step replaced; form itself is unchanged.
     * signUpAgree uses it to set STEP_1_0 with or without the email error.
     */
    fun withStepViewState(
        signUpScreenStep: SignUpScreenStep,
        signUpScreenViewState: SignUpScreenViewState,
    ): ArrayMap<SignUpScreenStep, SignUpScreenViewState> {
        val formCopy = ArrayMap<SignUpScreenStep, SignUpScreenViewState>(form)
        return formCopy.apply { put(signUpScreenStep, signUpScreenViewState) }
    }

    /**
     * It is empty, but it lets extension members be declared on SignUpViewState.Companion.
     */
    companion object
}
