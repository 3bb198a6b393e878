/*
 * Asks the user to confirm taking a shift off sale, using an alert dialog with a dismiss button
 * and a cancel-sale button.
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
internal fun CancelSellShiftDialog(
    onCancelSellShiftDialogDismissClicked: () -> Unit,
    onCancelSellShiftDialogCancelSaleClicked: () -> Unit,
) {
    // Only a message and two buttons are passed, and each button runs its own callback when
    // clicked.
    PDAlertDialog(
        message = stringResource(id = R.string.Schedule_ShiftDetails_CancelSaleModal_Description),
        dismissButton = PDAlertDialogButton(
            text = stringResource(R.string.Dismiss),
            onClicked = onCancelSellShiftDialogDismissClicked,
        ),
        confirmButton = PDAlertDialogButton(
            text = stringResource(R.string.Schedule_ShiftDetails_ShiftForSale_CancelSaleButtonLabel),
            onClicked = onCancelSellShiftDialogCancelSaleClicked,
        ),
    )
}
