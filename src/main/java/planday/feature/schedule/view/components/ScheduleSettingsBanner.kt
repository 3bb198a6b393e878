package planday.feature.schedule.view.components

import androidx.compose.runtime.Composable

import planday.ui.components.theming.OrbitTheme

import unnamed.BannerComposable

@Composable
internal fun ScheduleSettingsBanner(tryNewClicked: () -> Unit) {
    // Title, message and action text are fixed literals. Only the action is wired, to
    // tryNewClicked.
    OrbitTheme {
        BannerComposable(
            title = "Show your planned shift only".toPlandayString(),
            message =
                "If you don't want to see more than your own planned shift, disable this setting.".toPlandayString(),
            actionText = "Try new".toPlandayString(),
            onActionPressed = tryNewClicked,
        )
    }
}
