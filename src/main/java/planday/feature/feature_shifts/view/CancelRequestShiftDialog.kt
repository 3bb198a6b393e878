/*
 * Asks the user to confirm withdrawing their request for an open shift, using an alert dialog with
 * a dismiss button and a cancel-request button.
 */
package planday.feature.feature_shifts.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvofen.ui.compose.PDAlertDialog
import com.dorvofen.ui.compose.PDAlertDialogButton
import planday.feature.feature_shifts.R

/**
 * The dialog keeps no state, so the caller controls when it appears and handles both outcomes
 * through the two callbacks.
 */
@Composable
internal fun CancelRequestShiftDialog(
    onCancelRequestShiftDialogDismissClicked: () -> Unit,
    onCancelRequestShiftDialogCancelRequestClicked: () -> Unit,
) {
    // Only a message and two buttons are passed, and each button forwards its click to the
    // matching callback.
    PDAlertDialog(
        message = stringResource(id = R.string.Schedule_OpenShiftDetails_CancelRequestModal_Description),
        dismissButton = PDAlertDialogButton(
            text = stringResource(R.string.Dismiss),
            onClicked = onCancelRequestShiftDialogDismissClicked,
        ),
        confirmButton = PDAlertDialogButton(
            text = stringResource(R.string.Schedule_OpenShiftDetails_CancelRequestModal_CancelRequestButtonLabel),
            onClicked = onCancelRequestShiftDialogCancelRequestClicked,
        ),
    )
}
