/*
 * Shows a blocking dialog that offers to open a guide when calendar sync has trouble running under
 * the phone's power settings. Back press and taps outside are disabled, so the dialog leaves only
 * through Open Guide or Not now, which call onOpenSettings and onDismiss. The caller decides when
 * to show and hide it. The platform default width is turned off and replaced by extra-large
 * horizontal padding, with both buttons set to fill the width.
 */
package planday.feature.schedule.v2.view.components.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.DialogProperties
import planday.library.calendarsync.oem.OemBackgroundLimits
import planday.ui.components.R
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButton
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

@Composable
internal fun OemBackgroundPrompt(
    reason: OemBackgroundLimits.Reason,
    onOpenSettings: () -> Unit,
    onDismiss: () -> Unit,
) {
    // onDismissRequest is still wired to onDismiss, but the properties below switch off both
    // back-press and outside-tap dismissal, so in practice only the Not now button reaches it.
    AlertDialog(
        onDismissRequest = onDismiss,
        modifier = Modifier.padding(horizontal = LocalSpacing.current.extraLarge),
        title = {
            Text(
                text = "Background Calendar Sync",
                color = LocalOrbitColor.current.textPrimary,
                style = LocalOrbitTypography.current.titleM,
            )
        },
        text = {
            Text(
                text = "Calendar sync has trouble running on this phone's power setting. We can open a guide and keep you here so you can flip it back easily.",
                color = LocalOrbitColor.current.textPrimary,
                style = LocalOrbitTypography.current.bodyM,
            )
        },
        confirmButton = {
            OrbitButton(
                label = "Open Guide",
                onButtonClick = onOpenSettings,
                trailingIconType = IconType.IconResource(R.drawable.chevron_right_filled),
                modifier = Modifier.fillMaxWidth(),
                width = OrbitButtonWidth.FILL_MAX_WIDTH,
                orbitButtonType = OrbitButtonType.Primary,
            )
        },
        dismissButton = {
            OrbitButton(
                label = "Not now",
                onButtonClick = onDismiss,
                modifier = Modifier.fillMaxWidth(),
                width = OrbitButtonWidth.FILL_MAX_WIDTH,
                orbitButtonType = OrbitButtonType.Secondary,
            )
        },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
        ),
    )
}
