/*
 * Wraps the unknown-error dialog content in the app theme, wiring the back callback to cancel and
 * the try-again callback to retry.
 */
package planday.feature.login.view.loginerror

import androidx.compose.runtime.Composable
import planday.ui.components.theming.OrbitTheme
import unnamed.UnknownErrorDialogContent

@Composable
fun DeeplinkLoginErrorScreen(
    onBackPressed: () -> Unit,
    onTryAgainClicked: () -> Unit,
) {
    OrbitTheme {
        UnknownErrorDialogContent(
            onCancel = onBackPressed,
            onTryAgain = onTryAgainClicked
        )
    }
}
