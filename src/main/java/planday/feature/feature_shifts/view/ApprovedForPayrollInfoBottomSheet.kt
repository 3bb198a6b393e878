/*
 * Shows an info bottom sheet in the theme's success colour with the shift-approved text; it takes
 * no parameters or callbacks, so its content never changes.
 */
package planday.feature.feature_shifts.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvofen.ui.compose.InfoBottomSheet
import planday.feature.feature_shifts.R
import planday.ui.components.theming.LocalOrbitColor

@Composable
internal fun ApprovedForPayrollInfoBottomSheet() = InfoBottomSheet(
    color = LocalOrbitColor.current.success,
    text = stringResource(R.string.Schedule_ShiftDetails_ShiftApproved),
)
