/*
 * Renders the header rows of schedule grid sections: a colored category header and an employee
 * row, both of which collapse or expand when tapped. Each composable turns a
 * ScheduleGridLiveSummary into display strings with the shared format helpers, then shows them in
 * a ScheduleGridLiveSummaryBar next to a ScheduleGridCollapseButton. The whole header and its
 * button both call the same onToggle, so the caller holds the collapsed state and passes it back
 * in as isCollapsed. EmployeeSectionRow builds its left side from EmployeeHeaderContent, a
 * pill-shaped chip with an avatar, the employee's name and two summary strings.
 */
package planday.feature.schedule.v2.view.components.grid.headers

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.feature.schedule.v2.view.components.grid.ScheduleGridLiveSummary
import planday.feature.schedule.v2.view.components.grid.ScheduleGridLiveSummaryBar
import planday.feature.schedule.v2.view.components.grid.formatPaidDuration
import planday.feature.schedule.v2.view.components.grid.formatShiftCount
import planday.feature.schedule.v2.view.components.grid.formatTotalCost
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridSectionViewState
import planday.ui.components.R
import planday.ui.components.contentstructure.Avatar
import planday.ui.components.contentstructure.AvatarSize
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypography
import planday.ui.components.theming.colors.ComposeColor

/**
 * Draws the employee chip. The summary strings arrive already formatted, so this composable only
 * lays them out.
 */
@Composable
fun EmployeeHeaderContent(
    displayName: String,
    avatarInitials: String,
    avatarUrl: String,
    hoursSummary: String,
    costSummary: String,
) {
    // A 50 percent corner radius makes both ends fully round at whatever height the chip takes.
    val shape = RoundedCornerShape(percent = 50)
    Row(
        modifier = Modifier
            .clip(shape)
            .background(LocalOrbitColor.current.subtle)
            .padding(
                start = LocalSpacing.current.extraSmall,
                top = LocalSpacing.current.extraSmall,
                end = LocalSpacing.current.medium,
                bottom = LocalSpacing.current.extraSmall,
            ),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.extraSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Avatar(
            initials = avatarInitials,
            imageUrl = avatarUrl,
            size = AvatarSize.SMALL,
        )
        // With weight 1f and fill = false the name takes only the width it needs, and it shrinks
        // and ellipsizes only when the chip runs out of room, so the avatar and the summary keep
        // their natural width.
        Text(
            text = displayName,
            modifier = Modifier.weight(1f, fill = false),
            color = LocalOrbitColor.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalTypography.current.label,
        )
        // Both parameters are non-null Strings, so this list always holds exactly two entries.
        ScheduleGridLiveSummaryBar(
            summary = listOfNotNull(hoursSummary, costSummary),
            style = LocalTypography.current.label,
            color = LocalOrbitColor.current.textSecondary,
            compact = true,
        )
    }
}

/**
 * Header for a category section. Its background and text colors come from
 * resolveSectionHeaderColors(color).
 */
@Composable
fun ColoredSectionHeader(
    categoryName: String?,
    color: ComposeColor,
    isCollapsed: Boolean,
    onToggle: () -> Unit,
    modifier: Modifier,
    summary: ScheduleGridLiveSummary,
    currency: String,
) {
    // Shift count and paid duration get an empty string as their second argument, while total cost
    // gets the currency. listOfNotNull below drops any null these helpers return.
    val shiftCount = formatShiftCount(summary, "")
    val paidDuration = formatPaidDuration(summary, "")
    val totalCost = formatTotalCost(summary, currency)
    // colors.primary is used for the title, colors.secondary for the summary line, and the whole
    // set is passed to headerBackground together with the shape.
    val colors = resolveSectionHeaderColors(color)
    // When expanded, only the top corners are rounded. When collapsed, all four corners use 24 dp.
    val shape = if (!isCollapsed) {
        RoundedCornerShape(
            topStart = 24.dp,
            topEnd = 24.dp,
        )
    } else {
        RoundedCornerShape(24.dp)
    }
    // The header starts from the caller's modifier.
    Column(
        modifier
            .fillMaxWidth()
            .headerBackground(colors, shape)
            .clickable(
                onClick = onToggle,
            )
            .heightIn(max = 66.dp)
            .padding(
                horizontal = LocalSpacing.current.large,
                vertical = LocalSpacing.current.medium,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween keeps the collapse button at the trailing edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all the width the button leaves free, so a long
            // category name ellipsizes instead of pushing the button out of the header.
            Column(
                modifier = Modifier.fillMaxHeight().weight(1f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // A null categoryName is shown as the localized NoCategory string.
                val text = categoryName ?: stringResource(R.string.NoCategory)
                Text(
                    text = text,
                    color = colors.primary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTypography.current.title,
                )
                ScheduleGridLiveSummaryBar(
                    summary = listOfNotNull(shiftCount, paidDuration, totalCost),
                    style = LocalTypography.current.caption,
                    color = colors.secondary,
                )
            }

            // The button calls the same onToggle as the clickable header, so a tap on either one
            // toggles the section once.
            ScheduleGridCollapseButton(
                isCollapsed = isCollapsed,
                onClick = onToggle,
            )
        }
    }
}

/**
 * Row for one employee inside a section, with its height capped at 48 dp.
 */
@Composable
fun EmployeeSectionRow(
    modifier: Modifier,
    employee: ScheduleGridSectionViewState.Employee,
    isCollapsed: Boolean,
    summary: ScheduleGridLiveSummary,
    onToggle: () -> Unit,
) {
    // Here the employee's own precomputed summary text goes in as the second argument. The
    // declared String type means these helpers return non-null values.
    val hoursSummary: String = formatPaidDuration(summary, employee.hoursSummary)
    val costSummary: String = formatTotalCost(summary, employee.costSummary)

    // The row starts from the caller's modifier.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(LocalOrbitColor.current.subtle)
            .clickable(
                onClick = onToggle,
            )
            .heightIn(max = 48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top divider. Together with the bottom divider, two stacked employee rows meet at a 0.5 +
        // 0.5 = 1 dp line.
        Divider(
            thickness = 0.5.dp,
            color = LocalOrbitColor.current.divider,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = LocalSpacing.current.medium,
                    vertical = LocalSpacing.current.medium,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted inner row gives EmployeeHeaderContent all the width the collapse button
            // leaves free.
            Row(
                Modifier
                    .weight(1f),
                horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                EmployeeHeaderContent(
                    employee.displayName,
                    employee.avatarInitials,
                    employee.avatarUrl,
                    hoursSummary,
                    costSummary,
                )
            }

            ScheduleGridCollapseButton(
                isCollapsed = isCollapsed,
                onClick = onToggle,
            )
        }

        // Bottom divider, matching the one at the top.
        Divider(
            thickness = 0.5.dp,
            color = LocalOrbitColor.current.divider,
        )
    }
}
