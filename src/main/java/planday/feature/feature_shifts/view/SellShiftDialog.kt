/*
 * Shows a confirmation alert for selling a shift, with a title, a description and confirm and
 * cancel buttons whose clicks go straight to the caller's callbacks.
 */
package planday.feature.feature_shifts.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvofen.ui.compose.PDAlertDialog
import com.dorvofen.ui.compose.PDAlertDialogButton
import planday.feature.feature_shifts.R

/**
 * Holds no state, so the caller controls when it appears and what each button leads to.
 */
@Composable
fun SellShiftDialog(
    onSellShiftDialogCancelClicked: () -> Unit,
    onSellShiftDialogConfirmationClicked: () -> Unit
) {
    // A title is set here as well as the message, and the cancel button uses the shared Cancel
    // string.
    PDAlertDialog(
        message = stringResource(id = R.string.Schedule_ShiftDetails_SellShiftModal_Description),
        title = stringResource(id = R.string.Schedule_ShiftDetails_SellShiftModal_Title),
        confirmButton = PDAlertDialogButton(
            text = stringResource(id = R.string.Schedule_ShiftDetails_SellShiftModal_SellShiftButtonLabel),
            onClicked = onSellShiftDialogConfirmationClicked
        ),
        dismissButton = PDAlertDialogButton(
            text = stringResource(id = R.string.Cancel),
            onClicked = onSellShiftDialogCancelClicked
        )
    )
}
