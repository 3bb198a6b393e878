/*
 * Shows a shift type as a ShiftCard tinted with the given colour, with the red alert banner,
 * approved icon and bullet point all switched off, and a single full-width label/value row naming
 * the type.
 */
package planday.feature.schedule.view.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.dorvofen.ui.utils.PDString
import planday.feature.schedule.R
import planday.ui.components.theming.colors.ComposeColor

@Composable
fun ShiftTypeComponent(
    modifier: Modifier = Modifier,
    shiftTypeName: String,
    shiftTypeColor: ComposeColor,
    onDeleteAction: () -> Unit,
    onEditShiftClicked: () -> Unit,
) {
    // Delete and edit taps go straight to the caller's callbacks, and the card's total-hours slot
    // is filled with the Break string resource rather than a count of hours.
    ShiftCard(
        modifier = modifier,
        shiftTypeColor = shiftTypeColor,
        shiftTotalHoursText = showPDText { PDString(resource = R.string.Break) },
        showRedAlertBanner = false,
        showApprovedIcon = false,
        onDeleteAction = onDeleteAction,
        onEditShiftClicked = onEditShiftClicked,
        showBulletPoint = false,
        columnContent = {
            LabelledValueComponent(
                modifier = Modifier.fillMaxWidth(),
                label = PDString(R.string.Shift_type),
                value = shiftTypeName,
                labelTextSize = 14.sp,
                valueTextSize = 14.sp,
            )
        }
    )
}
