package planday.feature.schedule.view.components

import androidx.compose.runtime.Composable

import planday.ui.components.theming.OrbitTheme

import unnamed.ScheduleSettingsContent

@Composable
fun ScheduleSettingsViewDrawer(
    toggleOffNewScheduleClicked: () -> Unit,
    closeSettingsDrawerClicked: () -> Unit,
) {
    // The primary action toggles off the new schedule. Dismissing only closes the drawer.
    OrbitTheme {
        ScheduleSettingsContent(
            onPrimaryAction = {
                toggleOffNewScheduleClicked()
            },
            onDismiss = { closeSettingsDrawerClicked() },
        )
    }
}
