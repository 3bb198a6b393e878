/*
 * Draws the tappable header for one group section of the schedule grid. It shows an icon and the
 * group name above a bar of shift count, paid hours and cost, with a collapse button at the end.
 * Each of the three figures comes from a format helper that is given both the live summary, which
 * may be null, and the group's stored summary. Tapping anywhere on the header or on the button
 * calls the same onClick.
 */
package planday.feature.schedule.v2.view.components.grid.headers

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.feature.schedule.v2.view.components.grid.ScheduleGridLiveSummary
import planday.feature.schedule.v2.view.components.grid.ScheduleGridLiveSummaryBar
import planday.feature.schedule.v2.view.components.grid.formatPaidDuration
import planday.feature.schedule.v2.view.components.grid.formatShiftCount
import planday.feature.schedule.v2.view.components.grid.formatTotalCost
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridSectionViewState
import planday.ui.components.R
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalOrbitTypography

/**
 * The caller owns isExpanded: this header only reads it to choose its shape and to pass it to the
 * button, so onClick must toggle that state for anything to change.
 */
@Composable
internal fun ScheduleGridGroupSectionHeader(
    modifier: Modifier,
    group: ScheduleGridSectionViewState.Group,
    isExpanded: Boolean,
    liveSummary: ScheduleGridLiveSummary?,
    onClick: () -> Unit,
) {
    // When expanded, only the top corners are rounded, leaving a square bottom edge. When
    // collapsed, all four corners round at 24 dp so the header stands as a closed card.
    val groupShape =
        if (isExpanded) {
            RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
        } else {
            RoundedCornerShape(24.dp)
        }

    // These texts are recomputed on each recomposition, so a new liveSummary updates the figures
    // without any state kept here.
    val shiftCountText = formatShiftCount(liveSummary, group.shiftCountSummary)
    val hoursText = formatPaidDuration(liveSummary, group.hoursSummary)
    val costText = formatTotalCost(liveSummary, group.costSummary)

    val colors = LocalOrbitColor.current
    val spacing = LocalSpacing.current
    val typography = LocalOrbitTypography.current

    // Modifier order matters here. clip comes first so the rectangular background and the click
    // ripple are cut to groupShape, and the border uses the same shape so its outline matches the
    // clipped edge.
    Column(
        modifier =
            modifier.fillMaxWidth()
                .clip(groupShape)
                .border(width = 1.dp, color = colors.border, shape = groupShape)
                .background(color = colors.surface, shape = RectangleShape)
                .clickable(onClick = onClick)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = spacing.medium, vertical = spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(spacing.medium),
        ) {
            // weight(1f) gives this column the width the collapse button leaves, so a long group
            // name ellipsizes on its single line instead of pushing the button out of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(spacing.extraSmall),
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(spacing.small),
                ) {
                    // contentDescription is null because the icon is decorative; the group name
                    // beside it carries the meaning for accessibility services.
                    Icon(
                        painter = painterResource(id = R.drawable.users),
                        contentDescription = null,
                        modifier = Modifier.size(size = 20.dp),
                        tint = colors.textPrimary,
                    )
                    Text(
                        text = group.displayName,
                        color = colors.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = typography.titleM,
                    )
                }

                // The three texts go in a fixed order: shift count, paid hours, then cost.
                ScheduleGridLiveSummaryBar(
                    items = listOf(shiftCountText, hoursText, costText),
                    labelStyle = typography.labelM,
                    labelColor = colors.textPrimary,
                )
            }

            // The button shares onClick with the whole header, so both toggle the same way.
            ScheduleGridCollapseButton(isExpanded = isExpanded, onClick = onClick)
        }
    }
}
