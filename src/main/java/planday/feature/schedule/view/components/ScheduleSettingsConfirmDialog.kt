/*
 * Asks for confirmation in an alert dialog with fixed English text and separate confirm and
 * dismiss buttons.
 */
package planday.feature.schedule.view.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

@Composable
internal fun ScheduleSettingsConfirmDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // Only the Yes button calls onConfirm. The Dismiss button, an outside tap and back all call
    // onDismiss. The dialog stays shown until the caller stops composing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Text("Are you sure?")
        },
        confirmButton = {
            TextButton(
                onClick = {
                    onConfirm()
                },
                content = {
                    Text("Yes, I'm sure")
                },
            )
        },
        dismissButton = {
            TextButton(
                onClick = {
                    onDismiss()
                },
                content = {
                    Text("Dismiss")
                },
            )
        },
    )
}
