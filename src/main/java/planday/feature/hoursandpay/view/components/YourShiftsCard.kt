/*
 * Compose pieces for the shifts section of hours and pay. There is a date badge that is coloured
 * by selection, a warning-styled paid-breaks badge, and a bordered card that holds a header. The
 * header shows a title, the total hours, that badge and an expand/collapse chevron. None of these
 * keeps its own state: expansion is read from the incoming shifts state, and taps are passed up
 * through the callbacks. So the chevron and its label only change after the caller updates that
 * state and the header recomposes.
 */
package planday.feature.hoursandpay.view.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import java.time.LocalDate
import java.util.Locale

import planday.feature.hoursandpay.viewmodel.HoursAndPayViewState
import planday.ui.components.R
import planday.ui.components.buttons.IconType
import planday.ui.components.buttons.OrbitButtonShape
import planday.ui.components.buttons.OrbitButtonSize
import planday.ui.components.buttons.OrbitIconButton
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalOrbitTypography
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.extensions.formatWithSkeleton
import planday.util.extensions.extensions.resourceTestTag

/**
 * With a null date, the 48dp-wide Box is still laid out but left empty, so the column width stays
 * reserved. Selection flips both parts together: background primary vs secondaryBackground, and
 * text onPrimary vs primary.
 */
@Composable
fun ShiftDateBadge(date: LocalDate?, isSelected: Boolean) {
    Box(
        modifier = Modifier.width(48.dp),
    ) {
        if (date != null) {
            val spacing = LocalSpacing.current
            val colors = LocalOrbitColor.current
            val typography = LocalOrbitTypography.current

            Column(
                verticalArrangement = Arrangement.spacedBy(spacing.small),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // requiredSize forces a 48x48 circle even if the parent offers other constraints.
                // The day number comes from the skeleton formatter, so its digits and format
                // follow the date formatting rules rather than a fixed pattern.
                Box(
                    modifier = Modifier
                        .requiredSize(48.dp)
                        .background(
                            color = if (isSelected) colors.primary else colors.secondaryBackground,
                            shape = CircleShape,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = date.formatWithSkeleton(DateSkeletonPattern.DATE_STANDALONE_DAY),
                        color = if (isSelected) colors.onPrimary else colors.primary,
                        style = typography.title,
                    )
                }

                // Only the width is fixed here. The height follows the weekday text plus 2dp of
                // vertical padding, so a box wider than it is tall gets CircleShape's fully
                // rounded ends and draws as a pill under the circle.
                Box(
                    modifier = Modifier
                        .requiredWidth(48.dp)
                        .background(
                            color = if (isSelected) colors.primary else colors.secondaryBackground,
                            shape = CircleShape,
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = date.formatWithSkeleton(DateSkeletonPattern.DATE_STANDALONE_DAYOFWEEK),
                        modifier = Modifier.padding(
                            horizontal = spacing.small,
                            vertical = 2.dp,
                        ),
                        color = if (isSelected) colors.onPrimary else colors.primary,
                        style = typography.caption,
                    )
                }
            }
        }
    }
}

/**
 * Fixed 16dp-high pill in warning colours. The modifier order matters: the background is drawn
 * before the horizontal padding, so the padding falls inside the coloured area.
 */
@Composable
fun PaidBreaksBadge() {
    Row(
        modifier = Modifier
            .height(16.dp)
            .background(
                color = LocalOrbitColor.current.warningBackground,
                shape = RoundedCornerShape(4.dp),
            )
            .padding(
                horizontal = LocalSpacing.current.small,
            )
            .resourceTestTag("hoursAndPay_shifts_paidBreaksBadge"),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Decorative icon with no content description; the label next to it carries the meaning
        // for accessibility.
        Icon(
            painter = painterResource(id = planday.ui.components.R.drawable.circle_alert),
            contentDescription = null,
            modifier = Modifier.size(12.dp),
            tint = LocalOrbitColor.current.warningContent,
        )

        // Locale.ROOT keeps the upper-casing independent of the device locale's special casing
        // rules, such as the Turkish dotted i.
        Text(
            text = stringResource(planday.feature.hoursandpay.R.string.Hours_IncludesPaidBreaks).uppercase(
                Locale.ROOT,
            ),
            color = LocalOrbitColor.current.warningContent,
            style = LocalOrbitTypography.current.overline,
        )
    }
}

/**
 * Bordered full-width card whose only content is the header. The toggle callback is handed
 * straight to the header as its onExpandToggle.
 */
@Composable
internal fun YourShiftsCard(
    shifts: HoursAndPayViewState.TabData.Shifts,
    onShiftListExpandedToggleSelected: () -> Unit,
    onSelectShift: (Shift.ByDay) -> Unit,
) {
    val colors = LocalOrbitColor.current
    val border = BorderStroke(
            width = 1.dp,
            color = colors.border,
        )
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .resourceTestTag("hoursAndPay_shifts_yourShiftsCard"),
        shape = RoundedCornerShape(24.dp),
        border = border,
    ) {
        ShiftsHeader(
            shifts = shifts,
            onExpandToggle = onShiftListExpandedToggleSelected,
        )
    }
}

@Composable
fun ShiftsHeader(
    shifts: HoursAndPayViewState.TabData.Shifts,
    onExpandToggle: () -> Unit,
) {
    // Theme values are read once from composition locals and reused by every child below.
    val colors = LocalOrbitColor.current
    val typography = LocalOrbitTypography.current
    val spacing = LocalSpacing.current

    val isExpanded = shifts.isExpanded

    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width left over after the fixed 40dp button, so
        // long titles wrap instead of pushing the button off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.YourShifts),
                color = colors.primary,
                style = typography.headline,
            )
            // totalHours is built to a string and passed as the format argument of the localized
            // "hours in period" resource.
            Text(
                text = stringResource(
                    id = planday.feature.hoursandpay.R.string.HoursAndPay_Shifts_HoursInPeriod,
                    shifts.totalHours.build(),
                ),
                modifier = Modifier
                    .padding(
                        vertical = spacing.small,
                    )
                    .resourceTestTag("hoursAndPay_shifts_totalHours"),
                color = colors.secondaryText,
                style = typography.body,
            )

            // The paid-breaks badge is placed here with no condition, so it shows under the total
            // whenever the header is drawn.
            PaidBreaksBadge()
        }

        // When expanded, the chevron turns 180° so the down arrow points up. The content
        // description swaps to name the action a tap will perform: collapse when expanded, expand
        // when collapsed. Tapping only calls onExpandToggle.
        OrbitIconButton(
            modifier = Modifier
                .size(40.dp)
                .rotate(
                    if (isExpanded) 180f else 0f,
                ).resourceTestTag("hoursAndPay_shifts_collapseToggle"),
            iconType = IconType.IconResource(R.drawable.arrow_chevron_down),
            buttonType = OrbitButtonType.LowEmphasisIcon,
            onClick = onExpandToggle,
            contentDescription = stringResource(
                id = if (isExpanded) {
                    planday.feature.hoursandpay.R.string.HoursAndPay_Shifts_CollapseList
                } else {
                    planday.feature.hoursandpay.R.string.HoursAndPay_Shifts_ExpandList
                },
            ),
            buttonSize = OrbitButtonSize.MEDIUM,
            buttonTypeShapeToken = OrbitButtonShape.ROUNDED,
        )
    }
}
