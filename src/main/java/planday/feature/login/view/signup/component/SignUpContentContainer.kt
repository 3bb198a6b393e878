/*
 * Shows the sign-up form content for the current step and cross-fades whenever the step changes.
 * All text edits and clicks go straight to the caller's two callbacks.
 */
package planday.feature.login.view.signup.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import planday.feature.login.viewmodel.signup.SignUpScreenInputType
import planday.feature.login.viewmodel.signup.SignUpScreenStep
import planday.feature.login.viewmodel.signup.SignUpScreenViewState
import planday.feature.login.viewmodel.signup.SignUpViewState

@Composable
fun SignUpContentContainer(
    viewState: SignUpViewState,
    currentStep: SignUpScreenStep,
    signUpScreenViewStates: Map<SignUpScreenStep, SignUpScreenViewState>,
    onEditTextChanges: (SignUpScreenInputType, String) -> Unit,
    onInteractableClicked: (SignUpScreenInputType, Boolean) -> Unit,
) {
    // AnimatedContent keys on currentStep, so a new step value starts the transition from the old
    // content to the new content.
    AnimatedContent(
        targetState = currentStep,
        label = "SignUpForm",
        transitionSpec = { fadeIn() togetherWith fadeOut() using SizeTransform(clip = false) },
    ) {
        SignUpStepContent(
            signUpScreenViewStates = signUpScreenViewStates,
            viewState = viewState,
            onEditTextChanges = onEditTextChanges,
            onInteractableClicked = onInteractableClicked,
        )
    }
}
