/*
 * Shows a themed banner with fixed English title, message and button text. Its single action
 * button calls tryNewClicked.
 */
package planday.feature.schedule.view.components

import androidx.compose.runtime.Composable

import planday.ui.components.theming.OrbitTheme

import planday.ui.components.feedbacks.Banner

@Composable
internal fun ScheduleSettingsBanner(tryNewClicked: () -> Unit) {
    OrbitTheme {
        Banner(
            title = "Show your planned shift only",
            message =
                "If you don't want to see more than your own planned shift, disable this setting.",
            actionButtonText = "Try new",
            onActionClick = tryNewClicked,
        )
    }
}
