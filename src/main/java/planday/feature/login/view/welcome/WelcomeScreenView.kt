/*
 * Entry composable that resolves the welcome view model through Koin, keyed by the container id,
 * and renders the welcome content inside the Orbit theme. The portal URL result listener and back
 * callback are passed through unchanged, so a caller can supply its own model without using Koin.
 */
package planday.feature.login.view.welcome

import androidx.compose.runtime.Composable
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import planday.domain.discovery.PortalUrlFragmentResultListener
import planday.feature.login.viewmodel.welcome.WelcomeScreenViewModel
import planday.ui.components.theming.OrbitTheme

@Composable
fun WelcomeScreenAsComposableView(
    containerId: Int,
    // The view model is resolved through Koin with the container id as its parameter.
    model: WelcomeScreenViewModel = koinViewModel { parametersOf(containerId) },
    resultListener: PortalUrlFragmentResultListener,
    onBackPressed: () -> Unit,
) {
    OrbitTheme {
        // Receives either the Koin-resolved model or the one the caller supplied, along with the
        // caller's listener and back callback.
        WelcomeScreenComposable(
            model = model,
            resultListener = resultListener,
            onBackPressed = onBackPressed,
        )
    }
}
