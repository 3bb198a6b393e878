/*
 * Wraps SignUpContent in OrbitTheme and passes the view state and every callback through
 * unchanged; it keeps no state of its own. onEditTextChanges and onInteractableClicked have the
 * same (SignUpInteractionElement, Any?) signature but stay separate parameters, so text edits and
 * clicks can go to different handlers.
 */
package planday.feature.login.view.signup

import androidx.compose.runtime.Composable
import planday.feature.login.viewmodel.signup.SignUpInteractionElement
import planday.feature.login.viewmodel.signup.SignUpViewState
import planday.ui.components.theming.OrbitTheme

@Composable
fun SignUpScreen(
    viewState: SignUpViewState,
    onNextClicked: () -> Unit,
    onBackClicked: () -> Unit,
    onTryAgainClicked: () -> Unit,
    onCancelClicked: () -> Unit,
    onEditTextChanges: (SignUpInteractionElement, Any?) -> Unit,
    onInteractableClicked: (SignUpInteractionElement, Any?) -> Unit,
) {
    OrbitTheme {
        SignUpContent(
            onBackClicked = onBackClicked,
            viewState = viewState,
            onTryAgainClicked = onTryAgainClicked,
            onCancelClicked = onCancelClicked,
            onNextClicked = onNextClicked,
            onEditTextChanges = onEditTextChanges,
            onInteractableClicked = onInteractableClicked,
        )
    }
}
