/*
 * Shows a dialog asking whether to invite the named employee. Its buttons only forward to the
 * caller's callbacks. The dialog holds no state, so the caller decides whether it is shown and
 * must hide it from within those callbacks.
 */
package planday.feature.people.employeedetails.view.customviews

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import planday.feature.people.R

@Composable
fun InviteEmployeeAlert(
    employeeName: String,
    onDismissRequest: () -> Unit,
    onConfirmClicked: () -> Unit,
    onDismissClicked: () -> Unit
) {
    // Tapping outside or pressing back calls onDismissRequest. This is kept separate from the
    // dismiss button's onDismissClicked, so callers can tell the two apart.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onConfirmClicked) {
                Text(text = stringResource(id = R.string.alert_confirm_button))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissClicked) {
                Text(text = stringResource(id = R.string.alert_dismiss_button))
            }
        },
        title = {
            Text(
                text = stringResource(id = R.string.invite_employee_alert_title)
            )
        },
        text = {
            Text(
                text = stringResource(
                    id = R.string.invite_employee_alert_message,
                    employeeName
                )
            )
        }
    )
}
