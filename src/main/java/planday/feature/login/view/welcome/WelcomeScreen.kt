/*
 * Stateless welcome screen that draws the given view state inside the Orbit theme and hands every
 * user action back through callbacks. The two switch callbacks and the login and sign-up callbacks
 * pass straight to the layout content, while the system back gesture goes to onBackPressed.
 */
package planday.feature.login.view.welcome

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import planday.feature.login.viewmodel.welcome.WelcomeScreenViewState
import planday.ui.components.theming.OrbitTheme

@Composable
fun WelcomeScreen(
    viewState: WelcomeScreenViewState,
    onStageSwitchToggled: (isChecking: Boolean) -> Unit,
    onLeakCanarySwitchToggled: (isChecking: Boolean) -> Unit,
    onLoginClicked: () -> Unit,
    onSignUpClicked: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // BackHandler is enabled by default, so while this screen is composed, system back presses
    // reach onBackPressed instead of the default back dispatch.
    BackHandler {
        onBackPressed()
    }

    OrbitTheme {
        WelcomeConstraintLayoutContent(
            viewState = viewState,
            onStageSwitchToggled = onStageSwitchToggled,
            onLeakCanarySwitchToggled = onLeakCanarySwitchToggled,
            onLoginClicked = onLoginClicked,
            onSignUpClicked = onSignUpClicked,
        )
    }
}
