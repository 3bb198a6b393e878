/*
 * Shows a confirmation alert for requesting a shift, with a confirm and a cancel button whose
 * clicks go unchanged to the caller's two callbacks.
 */
package planday.feature.feature_shifts.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvofen.ui.compose.PDAlertDialog
import com.dorvofen.ui.compose.PDAlertDialogButton
import planday.feature.feature_shifts.R

/**
 * Holds no state, so whether the dialog is shown, and what follows either button, is left to the
 * caller.
 */
@Composable
fun RequestShiftDialog(
    onRequestShiftDialogCancelClicked: () -> Unit,
    onRequestShiftDialogConfirmationClicked: () -> Unit
) {
    // No title is passed, so only the description message and the two buttons are set.
    PDAlertDialog(
        message = stringResource(R.string.Schedule_OpenShiftDetails_RequestShiftModal_RequestShift_Description),
        confirmButton = PDAlertDialogButton(
            text = stringResource(R.string.Schedule_OpenShiftDetails_RequestShiftModal_RequestShiftButtonLabel),
            onClicked = onRequestShiftDialogConfirmationClicked
        ),
        dismissButton = PDAlertDialogButton(
            text = stringResource(R.string.Cancel),
            onClicked = onRequestShiftDialogCancelClicked
        )
    )
}
