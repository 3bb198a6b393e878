/*
 * Shows a bottom sheet saying an open shift has already been requested, with one button that
 * cancels the request.
 */
package planday.feature.feature_shifts.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvofen.ui.compose.BottomSheetWithButton
import planday.feature.feature_shifts.R

@Composable
internal fun CancelRequestSheet(
    isCancelEnabled: Boolean,
    onCancelRequestClicked: () -> Unit,
) {
    // isVisible is always true, so the caller shows the sheet by composing it; isCancelEnabled
    // only sets whether the button is enabled.
    BottomSheetWithButton(
        title = stringResource(R.string.Schedule_OpenShiftDetails_ShiftRequested_Title),
        text = stringResource(R.string.Schedule_OpenShiftDetails_ShiftRequested_Description),
        buttonText = stringResource(R.string.Schedule_OpenShiftDetails_ShiftRequested_CancelRequestButtonLabel),
        isVisible = true,
        isEnabledFlag = isCancelEnabled,
        onButtonClick = onCancelRequestClicked,
    )
}
