/*
 * Asks the user to confirm cancelling a shift handover, using an alert dialog with a dismiss
 * button and a cancel-handover button.
 */
package planday.feature.feature_shifts.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvofen.ui.compose.PDAlertDialog
import com.dorvofen.ui.compose.PDAlertDialogButton
import planday.feature.feature_shifts.R

/**
 * The dialog keeps no state, so the caller decides when it is shown and what each choice does.
 */
@Composable
internal fun CancelHandoverDialog(
    onCancelHandoverDialogDismissClicked: () -> Unit,
    onCancelHandoverDialogConfirmClicked: () -> Unit,
) {
    // Only a message and two buttons are passed, and each button runs its own callback when
    // clicked.
    PDAlertDialog(
        message = stringResource(id = R.string.Schedule_ShiftDetails_CancelHandoverModal_Description),
        dismissButton = PDAlertDialogButton(
            text = stringResource(R.string.Dismiss),
            onClicked = onCancelHandoverDialogDismissClicked,
        ),
        confirmButton = PDAlertDialogButton(
            text = stringResource(R.string.Schedule_ShiftDetails_ShiftHandoverRequest_CancelHandoverButtonLabel),
            onClicked = onCancelHandoverDialogConfirmClicked,
        ),
    )
}
