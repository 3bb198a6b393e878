/*
 * Shows an alert explaining why calendar access is needed. Its connect button calls onConfirm,
 * while the cancel button and an outside dismissal both call onDismiss. The dialog keeps no state,
 * so the caller decides when it appears and must hide it in either callback.
 */
package planday.feature.schedule.v2.view.components.settings

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import planday.ui.components.R

@Composable
internal fun CalendarPermissionRationaleDialog(
onConfirm: () -> Unit,
onDismiss: () -> Unit,
) {
AlertDialog(
onDismissRequest = onDismiss,
confirmButton = {
TextButton(onClick = onConfirm) {
Text(text = stringResource(R.string.Android_CalendarSync_Connect))
}
},
dismissButton = {
TextButton(onClick = onDismiss) {
// Uses the platform's localized cancel text rather than an app string.
Text(text = stringResource(android.R.string.cancel))
}
},
title = {
Text(text = stringResource(R.string.Android_CalendarSync_PermissionRationaleTitle))
},
text = {
Text(text = stringResource(R.string.Android_CalendarSync_PermissionRationaleMessage))
},
)
}
