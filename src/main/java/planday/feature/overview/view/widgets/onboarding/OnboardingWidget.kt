/*
 * Renders OnboardingWidgetLayout inside OrbitTheme, passing the click callback through unchanged.
 */
package planday.feature.overview.view.widgets.onboarding

import androidx.compose.runtime.Composable
import planday.ui.components.theming.OrbitTheme

@Composable
fun OnboardingWidget(
    onClickAction: () -> Unit
) {
    OrbitTheme {
        OnboardingWidgetLayout(onClickAction)
    }
}
