/*
 * Draws the header for the open-shifts section of the schedule grid as a flat, full-width strip
 * with hairline dividers above and below. A pill at the start shows a fixed open-shifts label
 * followed by paid hours and total cost, and a collapse button sits at the end. Hours and cost are
 * built from the live summary, which may be null, together with the section's stored summaries;
 * unlike the group header there is no shift-count figure. The strip and the button both call the
 * same onClick.
 */
package planday.feature.schedule.v2.view.components.grid.headers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.feature.schedule.v2.view.components.grid.ScheduleGridLiveSummary
import planday.feature.schedule.v2.view.components.grid.ScheduleGridLiveSummaryBar
import planday.feature.schedule.v2.view.components.grid.formatPaidDuration
import planday.feature.schedule.v2.view.components.grid.formatTotalCost
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridSectionViewState
import planday.ui.components.R
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalOrbitTypography

/**
 * Used only by the open-shifts header. shiftCountText is shown as plain text, while hours and cost
 * go through the summary bar, where the cost may be null.
 */
@Composable
private fun HeaderPill(
    shiftCountText: String,
    totalHoursText: String,
    totalCostText: String?,
) {
    val colors = LocalOrbitColor.current
    val spacing = LocalSpacing.current
    val typography = LocalOrbitTypography.current
    // RoundedCornerShape(50) means 50 percent of the smaller side, so the ends are full
    // semicircles whatever the text width.
    val shape = RoundedCornerShape(50)
    val contentColor = colors.textEmphasis
    // Padding comes after background, so it lies inside the tinted area and the pill grows around
    // its text.
    Row(
        modifier = Modifier
            .clip(shape)
            .background(color = colors.selectedBackground, shape = RectangleShape)
            .padding(horizontal = spacing.medium, vertical = spacing.small),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacing.extraSmall),
    ) {
        Text(
            text = shiftCountText,
            color = contentColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.labelS,
        )
        // animateShifts is set to true here, while the group header leaves it unset.
        ScheduleGridLiveSummaryBar(
            items = listOf(totalHoursText, totalCostText),
            labelStyle = typography.labelS,
            labelColor = contentColor,
            animateShifts = true,
        )
    }
}

@Composable
internal fun ScheduleGridOpenShiftsSectionHeader(
    modifier: Modifier,
    openShifts: ScheduleGridSectionViewState.OpenShifts,
    isExpanded: Boolean,
    liveSummary: ScheduleGridLiveSummary?,
    onClick: () -> Unit,
) {
    val hoursText = formatPaidDuration(liveSummary, openShifts.hoursSummary)
    val costText = formatTotalCost(liveSummary, openShifts.costSummary)
    val colors = LocalOrbitColor.current
    val spacing = LocalSpacing.current
    // There is no clip or border, so isExpanded never changes this strip's shape; it only reaches
    // the collapse button.
    Column(
        modifier = modifier.fillMaxWidth().background(color = colors.subtle, shape = RectangleShape).clickable(onClick = onClick)
    ) {
        // Both 0.5 dp dividers sit inside the clickable column, so they are part of the tap area.
        HorizontalDivider(color = colors.border, thickness = 0.5.dp)
        // SpaceBetween puts the pill at the start and the button at the end, with any spare width
        // between them.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = spacing.medium, vertical = spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // The first slot gets a translated open-shifts label rather than a formatted count.
            HeaderPill(
                shiftCountText = stringResource(id = R.string.CommonTerms_OpenShiftPlural),
                totalHoursText = hoursText,
                totalCostText = costText,
            )
            ScheduleGridCollapseButton(
                isExpanded = isExpanded,
                onClick = onClick,
            )
        }
        HorizontalDivider(color = colors.border, thickness = 0.5.dp)
    }
}
