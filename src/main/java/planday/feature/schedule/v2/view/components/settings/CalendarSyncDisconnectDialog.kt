/*
 * Shows a modal confirmation before calendar sync is disconnected, with a title and body from
 * string resources and two wrap-width buttons in the dialog's confirm and dismiss slots. The
 * dialog stays up for as long as it is composed. Confirming calls only onConfirm and does not
 * close anything by itself, so the caller must stop showing the dialog after either callback.
 */
package planday.feature.schedule.v2.view.components.settings

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import planday.ui.components.R
import planday.ui.components.buttons.OrbitButton
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.buttons.OrbitButtonWidth
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography

@Composable
internal fun CalendarSyncDisconnectDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Back press and taps outside go to onDismiss, the same callback as Cancel, so the caller
    // handles one path for every way of backing out.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Text(
                text = stringResource(R.string.AndroidCalendarSyncDisconnectPromptTitle),
                color = LocalOrbitColor.current.textPrimary,
                style = LocalOrbitTypography.current.titleM,
            )
        },
        text = {
            Text(
                text = stringResource(R.string.AndroidCalendarSyncDisconnectPromptBody),
                color = LocalOrbitColor.current.textPrimary,
                style = LocalOrbitTypography.current.bodyM,
            )
        },
        confirmButton = {
            OrbitButton(
                label = "Disconnect",
                onButtonClick = onConfirm,
                width = OrbitButtonWidth.WRAP_CONTENT_WIDTH,
                orbitButtonType = OrbitButtonType.Critical,
            )
        },
        dismissButton = {
            OrbitButton(
                label = "Cancel",
                onButtonClick = onDismiss,
                width = OrbitButtonWidth.WRAP_CONTENT_WIDTH,
                orbitButtonType = OrbitButtonType.Secondary,
            )
        },
    )
}
