package planday.feature.feature_shifts.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvofen.ui.compose.BottomSheet
import planday.feature.feature_shifts.R

/**
 * Public, unlike the other sheets. Primary shows swap details and secondary cancels the swap. The
 * secondary label comes from the CancelSwapModal strings, and employeeFullName fills the
 * description placeholder.
 */
@Composable
fun ShiftPendingSwapSheet(
    employeeFullName: String,
    visible: Boolean,
    showDetailsListener: () -> Unit,
    cancelSwapClickListener: () -> Unit,
) = BottomSheet(
    title = stringResource(R.string.Schedule_ShiftDetails_ShiftSwapRequest_Title),
    description = stringResource(
        id = R.string.Schedule_ShiftDetails_ShiftSwapRequest_Description,
        employeeFullName,
    ),
    primaryActionResId = R.string.Schedule_ShiftDetails_ShiftSwapRequest_ShowDetailsButtonLabel,
    onPrimaryAction = showDetailsListener,
    secondaryActionResId = R.string.Schedule_ShiftDetails_CancelSwapModal_CancelSwapButtonLabel,
    isVisible = visible,
    onSecondaryAction = cancelSwapClickListener,
)
