/*
 * Shows a full-screen picker where the user chooses one shift type from a list. ShiftTypePicker
 * draws a back button and a title, then a spinner or error content according to flags in
 * ShiftTypeListViewState, and a lazy list of ShiftTypeRow items below. Each row passes its shift
 * type's nullable id up through onShiftTypeSelected. The picker keeps no selection of its own, so
 * the highlighted row changes only when the caller supplies new isSelected values in the next view
 * state. Both error blocks send their retry action to onTryAgainClicked.
 */
package planday.feature.schedule.fullcreate.view.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dorvofen.ui.compose.ErrorContent

import planday.feature.schedule.R
import planday.feature.schedule.fullcreate.state.ShiftType
import planday.feature.schedule.fullcreate.state.ShiftTypeListViewState
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing

@Composable
fun ShiftTypeRow(
    modifier: Modifier = Modifier,
    shiftType: ShiftType,
    onSelected: (Long?) -> Unit,
) {
    // The whole row is clickable, and so is the radio button. Both call onSelected with the same
    // id, so tapping the label or the button gives the same result.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onSelected(shiftType.id) }
            .padding(horizontal = LocalSpacing.current.m),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ShiftTypeColorIndicator(shiftType.color)
            Text(
                text = shiftType.name,
                modifier = Modifier.padding(start = LocalSpacing.current.m),
                color = LocalOrbitColor.current.textPrimary,
                // The selected shift type is shown with the bold text style
                style = if (shiftType.isSelected) {
                    LocalOrbitTypography.current.bodyM.copy(fontWeight = FontWeight.Bold)
                } else {
                    LocalOrbitTypography.current.bodyM
                }
            )
        }
        // The selected value comes only from shiftType.isSelected, so a click does not toggle the
        // button locally. It changes only after the caller updates the state.
        RadioButton(
            selected = shiftType.isSelected,
            onClick = { onSelected(shiftType.id) },
            colors = RadioButtonDefaults.colors(
                selectedColor = LocalOrbitColor.current.primary,
                unselectedColor = LocalOrbitColor.current.textSecondary,
            )
        )
    }
}

@Composable
fun ShiftTypePicker(
    viewState: ShiftTypeListViewState,
    onNavigateBack: () -> Unit,
    onShiftTypeSelected: (Long?) -> Unit,
    onTryAgainClicked: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        IconButton(
            onClick = { onNavigateBack() },
            content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_return),
                    contentDescription = null,
                )
            }
        )
        // The horizontal padding here uses the same spacing as the rows, so the title lines up
        // with their content.
        Column(
            modifier = Modifier
                .padding(horizontal = LocalSpacing.current.m),
        ) {
            Text(
                text = stringResource(id = R.string.AppSelectTimeSheetType),
                color = LocalOrbitColor.current.textPrimary,
                style = LocalOrbitTypography.current.titleM
            )
        }

        // The three flags are checked independently, so if more than one is true, the spinner and
        // error blocks stack vertically. The list below is composed whatever the flags say.
        if (viewState.showLoading) {
            CircularProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        if (viewState.showGenericError) {
            ErrorContent(
                primaryTextId = R.string.CommonTermListLoadErrorState,
                onRetry = onTryAgainClicked,
            )
        }
        if (viewState.showConnectionError) {
            ErrorContent(
                primaryTextId = R.string.MobileCommonTermsInternetConnectionErrorTryAgain,
                imageId = R.drawable.ic_error_connectivity,
                onRetry = onTryAgainClicked,
            )
        }

        LazyColumn(
            modifier = Modifier
                .padding(top = LocalSpacing.current.m)
        ) {
            // Items with an id are keyed by that id, so a row keeps its identity when the list is
            // reordered. An item with a null id falls back to its position, so the third item with
            // no id gets key 2.
            itemsIndexed(
                items = viewState.shiftTypes,
                key = { index, shiftType -> shiftType.id ?: index },
            ) { index, shiftType ->
                ShiftTypeRow(
                    shiftType = shiftType,
                    onSelected = { onShiftTypeSelected(shiftType.id) }
                )
                // Separator between rows, none after the last one
                if (index < viewState.shiftTypes.lastIndex) {
                    // The divider starts just after the small start inset and stops 64.dp before
                    // the end, so it does not run under the radio button column.
                    Divider(
                        modifier = Modifier.padding(
                            start = LocalSpacing.current.xxs,
                            end = 64.dp
                        )
                    )
                }
            }
        }
    }
}
