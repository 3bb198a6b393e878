package planday.feature.login.view.loginerror

import androidx.compose.runtime.Composable
import planday.ui.components.theming.OrbitTheme

@Composable
fun DeeplinkLoginErrorScreen(
    onBackPressed: () -> Unit,
    onTryAgainClicked: () -> Unit,
) {
    // Applies OrbitTheme around the content; both callbacks are passed through unchanged.
    OrbitTheme {
        ScheduleSettingsContent(
            onBackPressed = onBackPressed,
            onTryAgainClicked = onTryAgainClicked
        )
    }
}
