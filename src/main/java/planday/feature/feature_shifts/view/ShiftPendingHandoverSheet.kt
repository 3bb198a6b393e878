/*
 * Shows the bottom sheet for a shift awaiting handover, with one always-enabled button that
 * reports a cancel-handover click. colleagueName is passed as the format argument of the
 * description string, and the caller controls visibility.
 */
package planday.feature.feature_shifts.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvofen.ui.compose.BottomSheetWithButton
import planday.feature.feature_shifts.R

@Composable
internal fun ShiftPendingHandoverSheet(
    visible: Boolean,
    colleagueName: String,
    onCancelHandoverClicked: () -> Unit,
) = BottomSheetWithButton(
    title = stringResource(R.string.Schedule_ShiftDetails_ShiftHandoverRequest_Title),
    text = stringResource(
        id = R.string.Schedule_ShiftDetails_ShiftHandoverRequest_Description, colleagueName,
    ),
    buttonText = stringResource(id = R.string.Schedule_ShiftDetails_ShiftHandoverRequest_CancelHandoverButtonLabel),
    isVisible = visible,
    isEnabledFlag = true,
    onButtonClick = onCancelHandoverClicked,
)
