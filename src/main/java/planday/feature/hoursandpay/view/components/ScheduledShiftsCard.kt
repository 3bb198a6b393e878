/*
 * Draws the Shifts tab's scheduled summary card and a loading placeholder shaped like it.
 * ScheduledShiftsCard wraps ShiftCounts in an outlined, rounded Card. ShiftCounts reads the counts
 * and hours from the Shifts tab data and lays out a title, a subtitle and a two-column comparison
 * of worked and approved shifts. ShiftsShimmer emits placeholder boxes shaped like that title and
 * those two columns. Neither ShiftCounts nor ShiftsShimmer has its own container, so their pieces
 * stack in whatever layout calls them.
 */
package planday.feature.hoursandpay.view.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import planday.feature.hoursandpay.R
import planday.feature.hoursandpay.viewmodel.HoursAndPayViewState
import planday.ui.components.shimmer.shimmerBackground
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalOrbitTypography
import planday.util.extensions.extensions.testId

@Composable
internal fun ScheduledShiftsCard(shifts: HoursAndPayViewState.TabData.Shifts) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .testId("hoursAndPay_shifts_scheduledCard"),
        border = BorderStroke(
            width = 1.dp,
            color = LocalOrbitColor.current.border,
        ),
        shape = RoundedCornerShape(24.dp),
    ) {
        // Card's content lambda is a column scope, so the texts and the row that ShiftCounts emits
        // stack top to bottom inside the card.
        ShiftCounts(shifts)
    }
}

@Composable
internal fun ShiftCounts(
    shifts: HoursAndPayViewState.TabData.Shifts,
) {
    val scheduledCount = shifts.scheduledCount
    val scheduledHours = shifts.scheduledHours
    // Only a count of exactly 1 takes the singular string. A count of 0, 2 or any other value
    // takes the plural one, and the count is passed as the format argument in both cases.
    Text(
        modifier = Modifier
            .testId("hoursAndPay_shifts_scheduledCount"),
        text = if (scheduledCount == 1) {
            stringResource(R.string.CommonTermsShiftCountSingular, scheduledCount)
        } else {
            stringResource(R.string.CommonTermsShiftCountPlural, scheduledCount)
        },
        color = LocalOrbitColor.current.primaryText,
        style = LocalOrbitTypography.current.titleStyle,
    )
    // A blank hours string drops the bracketed part, so the label shows alone and never with empty
    // parentheses. For example, an hours value of "12" gives the label followed by " (12)".
    Text(
        text = if (scheduledHours.isNotBlank()) {
            "${stringResource(R.string.HoursAndPay_Shifts_TotalScheduled)} ($scheduledHours)"
        } else {
            stringResource(R.string.HoursAndPay_Shifts_TotalScheduled)
        },
        color = LocalOrbitColor.current.primaryText,
        style = LocalOrbitTypography.current.labelStyle,
    )
    // Each column has weight 1f, so the two split the width left after the 24dp gap equally. For
    // example, 324dp of width leaves 150dp per column.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = LocalSpacing.current.spacingMedium)
            .testId("hoursAndPay_shifts_comparison"),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.testId("hoursAndPay_shifts_workedCount"),
                text = shifts.workedCount.toString(),
                color = LocalOrbitColor.current.primaryText,
                style = LocalOrbitTypography.current.valueStyle,
            )
            Text(
                modifier = Modifier
                    .padding(top = LocalSpacing.current.spacingXSmall),
                text = stringResource(R.string.HoursAndPay_Shifts_Worked),
                color = LocalOrbitColor.current.primaryText,
                style = LocalOrbitTypography.current.labelStyle,
            )
        }
        // The approved column differs from the worked one only in the check icon that follows its
        // number.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    modifier = Modifier
                        .testId("hoursAndPay_shifts_approvedCount"),
                    text = shifts.approvedCount.toString(),
                    color = LocalOrbitColor.current.primaryText,
                    style = LocalOrbitTypography.current.valueStyle,
                )
                // contentDescription is null, so accessibility services skip the check icon and
                // rely on the count and the Approved label next to it.
                Icon(
                    painter = painterResource(R.drawable.check_circle),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = LocalSpacing.current.spacingSmall)
                        .size(20.dp),
                    tint = LocalOrbitColor.current.success,
                )
            }
            Text(
                modifier = Modifier
                    .padding(top = LocalSpacing.current.spacingXSmall),
                text = stringResource(R.string.HoursAndPay_Shifts_Approved),
                color = LocalOrbitColor.current.primaryText,
                style = LocalOrbitTypography.current.labelStyle,
            )
        }
    }
}

@Composable
internal fun ShiftsShimmer() {
    val cardShape = ShimmerCardShape
    // Stands in for the scheduled-count title line.
    Box(
        modifier = Modifier
            .width(ShimmerWideWidth)
            .height(ShimmerLineHeight)
            .shimmerBackground(cardShape),
    )
    // Uses the same top padding, 24dp spacing and equal weights as the comparison row in
    // ShiftCounts, so the two boxes sit where the worked and approved columns appear once data
    // arrives.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = LocalSpacing.current.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.Top,
    ) {
        repeat(2) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(28.dp)
                    .shimmerBackground(cardShape),
            )
        }
    }
}
