/*
 * Shows the bottom sheet for a shift put up for sale, with a fixed title and description and one
 * always-enabled button whose click goes to onCancelSaleClicked. The caller alone decides
 * visibility.
 */
package planday.feature.feature_shifts.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvofen.ui.compose.BottomSheetWithButton
import planday.feature.feature_shifts.R

@Composable
internal fun ShiftForSaleSheet(
    visible: Boolean,
    onCancelSaleClicked: () -> Unit,
) = BottomSheetWithButton(
    title = stringResource(id = R.string.Schedule_ShiftDetails_ShiftForSale_Title),
    text = stringResource(id = R.string.Schedule_ShiftDetails_ShiftForSale_Description),
    buttonText = stringResource(id = R.string.Schedule_ShiftDetails_ShiftForSale_CancelSaleButtonLabel),
    isVisible = visible,
    isEnabledFlag = true,
    onButtonClick = onCancelSaleClicked,
)
