package planday.feature.login.view.welcome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import planday.domain.discovery.PortalUrlFragmentResultListener
import planday.feature.login.viewmodel.welcome.WelcomeScreenViewModel

/**
 * Feeds WelcomeScreen from the view model: the view state is collected here and every callback
 * goes to the view model, except back, which goes to the host.
 */
@Composable
fun WelcomeScreenComposable(
    model: WelcomeScreenViewModel,
    resultListener: PortalUrlFragmentResultListener,
    onBackPressed: () -> Unit,
) {
    val viewState by model.viewState.collectAsState()
    WelcomeScreen(
        viewState = viewState,
        onStageSwitchToggled = model::setSignUpStaging,
        onLeakCanarySwitchToggled = model::toggleLeakCanary,
        onLoginClicked = { model.onLoginClicked(resultListener) },
        onSignUpClicked = model::onSignUpClicked,
        onBackPressed = onBackPressed,
    )
}
