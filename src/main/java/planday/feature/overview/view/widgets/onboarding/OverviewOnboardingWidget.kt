/*
 * Shows OnboardingWidget for an overview onboarding input and forwards the input's click action to
 * it.
 */
package planday.feature.overview.view.widgets.onboarding

import androidx.compose.runtime.Composable
import planday.feature.overview.viewmodel.OverviewWidgetInput

@Composable
fun OverviewOnboardingWidget(
    input: OverviewWidgetInput.OverviewOnboardingInput
) {
    // Reads input.onClickAction on each click.
    OnboardingWidget(
        onClickAction = { input.onClickAction.invoke() }
    )
}
