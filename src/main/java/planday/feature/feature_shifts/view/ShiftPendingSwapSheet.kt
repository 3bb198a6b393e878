/*
 * Shows the bottom sheet for a pending swap request. The description is formatted with the other
 * employee's full name, and the main, always-enabled button reports a cancel-swap click. An extra
 * text button inside the sheet reports a request to show the swap details.
 */
package planday.feature.feature_shifts.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import com.dorvofen.ui.compose.BottomSheetWithButton
import planday.feature.feature_shifts.R

@Composable
fun ShiftPendingSwapSheet(
    employeeFullName: String,
    visible: Boolean,
    showDetailsListener: () -> Unit,
    cancelSwapClickListener: () -> Unit,
) = BottomSheetWithButton(
    title = stringResource(R.string.Schedule_ShiftDetails_ShiftSwapRequest_Title),
    text = stringResource(
        id = R.string.Schedule_ShiftDetails_ShiftSwapRequest_Description,
        employeeFullName,
    ),
    buttonText = stringResource(R.string.Schedule_ShiftDetails_CancelSwapModal_CancelSwapButtonLabel),
    isVisible = visible,
    isEnabledFlag = true,
    onButtonClick = cancelSwapClickListener,
    sheetContent = {
        TextButton(onClick = showDetailsListener) {
            // This secondary action is passed as sheetContent, so it renders inside the sheet in
            // addition to the main button; BottomSheetWithButton decides where it appears relative
            // to that button.
            Text(text = stringResource(R.string.Schedule_ShiftDetails_ShiftSwapRequest_ShowDetailsButtonLabel))
        }
    },
)
