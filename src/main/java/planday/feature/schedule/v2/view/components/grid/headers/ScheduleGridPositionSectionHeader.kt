/*
 * Draws the Compose header rows for the position and department sections of the schedule grid.
 * Every header is a full-width clickable row that ends in ScheduleGridCollapseButton, and the row
 * and the button get the same onClick, so tapping either one calls the caller's handler.
 * positionSectionHeader picks either the titled sub-section header or the "no position" pill,
 * depending on hasTitle. Header colours start from a ComposeColor: resolveSectionHeaderColors
 * picks text colours from the base colour's luminance, and headerBackground clips, fills and, if a
 * border is set, outlines the header with the result.
 */
package planday.feature.schedule.v2.view.components.grid.headers

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.feature.schedule.v2.view.components.grid.ScheduleGridLiveSummary
import planday.feature.schedule.v2.view.components.grid.ScheduleGridLiveSummaryBar
import planday.feature.schedule.v2.view.components.grid.formatPaidDuration
import planday.feature.schedule.v2.view.components.grid.formatShiftCount
import planday.feature.schedule.v2.view.components.grid.formatTotalCost
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridSectionViewState.PositionDepartment
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridSectionViewState.PositionSubSection
import planday.ui.components.R
import planday.ui.components.theming.LocalColors
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalTypography
import planday.ui.components.theming.colors.ComposeColor

/**
 * Passes the same two arguments straight to noPositionHeader and adds no layout of its own.
 */
@Composable
internal fun noPositionSectionHeader(
    collapsed: Boolean,
    onClick: () -> Unit,
) {
    noPositionHeader(collapsed = collapsed, onClick = onClick)
}

@Composable
internal fun positionSubSectionHeader(
    subSection: PositionSubSection,
    collapsed: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // requireNotNull throws IllegalArgumentException when title is null, so this header must only
    // be used for sub-sections that have a title. positionSectionHeader routes here only when
    // hasTitle is true.
    val title = requireNotNull(subSection.title)
    val groupName = subSection.groupName
    // resolveSectionHeaderColors is composable because it reads LocalColors, so it can only be
    // called from composition like this.
    val sectionHeaderColors = subSection.backgroundColor.resolveSectionHeaderColors()
    val smallSpacer = LocalSpacing.current.small
    val orbitColors = LocalColors.current
    val typography = LocalTypography.current
    // Order matters here. headerBackground clips before clickable, so the ripple stays inside the
    // pill shape. padding comes after clickable, so the padded area is also part of the touch
    // target.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .headerBackground(
                    colors = sectionHeaderColors,
                    shape = RoundedCornerShape(percent = 50),
                ).clickable(onClick = onClick)
                .padding(smallSpacer),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The inner pill takes the width its content needs, not the full row. SpaceBetween then
        // pushes the collapse button to the far end.
        Row(
            modifier =
                Modifier
                    .wrapContentWidth()
                    .width(IntrinsicSize.Min)
                    .clip(RoundedCornerShape(percent = 50))
                    .background(color = orbitColors.surface)
                    .padding(horizontal = smallSpacer),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.padding(vertical = smallSpacer),
                horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.extraSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    painter = painterResource(R.drawable.positions_chart),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = orbitColors.onSurface,
                )

                Text(
                    text = title,
                    style = typography.bodyText,
                    color = orbitColors.onSurface,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            // The divider and the group segment appear only when groupName is non-null. An empty
            // string still draws the divider and an empty label.
            if (groupName != null) {
                // A 1dp vertical divider with medium spacing on each side, filling the height of
                // the pill.
                Box(
                    modifier =
                        Modifier
                            .padding(horizontal = LocalSpacing.current.medium)
                            .fillMaxHeight()
                            .width(1.dp)
                            .background(color = orbitColors.divider),
                )

                Row(
                    modifier = Modifier.padding(vertical = smallSpacer),
                    horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.extraSmall),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(R.drawable.users),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = orbitColors.onSurface,
                    )

                    Text(
                        text = groupName,
                        style = typography.bodyText,
                        color = orbitColors.onSurface,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }

        // Gets the same onClick as the surrounding row, so the button and the row toggle the
        // section the same way.
        ScheduleGridCollapseButton(
            onClick = onClick,
            collapsed = collapsed,
        )
    }
}

@Composable
internal fun departmentSectionHeader(
    department: PositionDepartment,
    collapsed: Boolean,
    summary: ScheduleGridLiveSummary,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Each summary value is turned into display text by the matching ScheduleGridLiveSummary
    // formatter. The three values are passed to the summary bar in this order: shift count, hours,
    // cost.
    val shiftCount = summary.formatShiftCount(department.shiftCountSummary)
    val hours = summary.formatPaidDuration(department.hoursSummary)
    val totalCost = summary.formatTotalCost(department.costSummary)
    val sectionHeaderColors = department.backgroundColor.resolveSectionHeaderColors()
    // ifBlank also covers titles made only of whitespace. For example, a title of "  " shows the
    // NoCategory string.
    val title = department.title.ifBlank { stringResource(R.string.NoCategory) }
    val mediumSpacer = LocalSpacing.current.medium
    val largeSpacer = LocalSpacing.current.large
    val typography = LocalTypography.current

    // heightIn(max = 66dp) comes before padding, so the cap includes the padding. The title and
    // summary get 66dp minus twice the medium spacing.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .headerBackground(
                    colors = sectionHeaderColors,
                    shape =
                        if (!collapsed) {
                            // When the section is expanded, only the top corners are rounded, so
                            // the header sits flush on the section content below. When it is
                            // collapsed, all four corners are rounded to make a standalone card.
                            RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
                        } else {
                            RoundedCornerShape(24.dp)
                        },
                ).clickable(onClick = onClick)
                .heightIn(max = 66.dp)
                .padding(horizontal = largeSpacer, vertical = mediumSpacer),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives this column all the width the collapse button leaves free, so a
            // long title is cut off with an ellipsis instead of pushing the button away.
            // SpaceBetween puts the title at the top and the summary bar at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = title,
                    color = sectionHeaderColors.primary,
                    style = typography.titleText,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )

                ScheduleGridLiveSummaryBar(
                    values = listOf(shiftCount, hours, totalCost),
                    style = typography.summaryText,
                    color = sectionHeaderColors.secondary,
                )
            }

            ScheduleGridCollapseButton(
                onClick = onClick,
                collapsed = collapsed,
            )
        }
    }
}

@Composable
internal fun positionSectionHeader(
    subSection: PositionSubSection,
    collapsed: Boolean,
    onClick: () -> Unit,
) {
    // Sub-sections with a title get the coloured header with title and group. All others get the
    // fixed "no position" pill.
    when {
        subSection.hasTitle -> {
            positionSubSectionHeader(
                subSection = subSection,
                collapsed = collapsed,
                onClick = onClick,
            )
        }

        else -> {
            noPositionHeader(
                collapsed = collapsed,
                onClick = onClick,
            )
        }
    }
}

@Composable
internal fun noPositionHeader(
    collapsed: Boolean,
    onClick: () -> Unit,
) {
    // Unlike the other headers, this pill uses fixed surface and outline colours and never takes a
    // colour from section data.
    val mediumSpacer = LocalSpacing.current.medium
    val smallSpacer = LocalSpacing.current.small
    val orbitColors = LocalColors.current
    val typography = LocalTypography.current
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clip(RoundedCornerShape(percent = 50))
                .background(color = orbitColors.surface)
                .border(
                    width = 1.dp,
                    color = orbitColors.outline,
                    shape = RoundedCornerShape(percent = 50),
                ).clickable(onClick = onClick)
                .padding(horizontal = mediumSpacer, vertical = smallSpacer),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.extraSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.positions_chart),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = orbitColors.onSurface,
            )

            // The start padding is added on top of the extraSmall spacedBy gap, so the label sits
            // further from the icon than in positionSubSectionHeader.
            Text(
                text = stringResource(R.string.NoPosition),
                modifier =
                    Modifier.padding(
                        start = LocalSpacing.current.medium,
                    ),
                style = typography.bodyText,
                color = orbitColors.onSurface,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }

        ScheduleGridCollapseButton(
            onClick = onClick,
            collapsed = collapsed,
        )
    }
}

@Composable
internal fun ComposeColor.resolveSectionHeaderColors(): ScheduleCardSectionHeaderColors {
    // The ComposeColor is resolved first, and every branch below works from this resolved value.
    val baseColor = resolve()
    val orbitColors = LocalColors.current
    // These colours are used whenever the base colour is effectively invisible. They are the only
    // set that includes an outline border.
    val defaultColors =
        ScheduleCardSectionHeaderColors(
            background = orbitColors.headerSurface,
            primary = orbitColors.onSurface,
            secondary = orbitColors.onSurfaceVariant,
            border = orbitColors.outline,
        )

    return when {
        // A transparent base colour means the section has no colour of its own, so the neutral
        // header surface is used.
        baseColor == Color.Transparent -> {
            defaultColors
        }

        // A packed ARGB of 0, or an alpha below 0.01, counts as no colour, just like Transparent.
        // For example, a colour with alpha 0.005 falls back to the defaults.
        baseColor.toArgb() == 0 ||
            baseColor.alpha < 0.01f
        -> {
            defaultColors
        }

        // Light backgrounds get the normal dark onSurface text. For example, white has luminance
        // 1.0 and takes this branch, while black has luminance 0 and goes to the contrastText
        // branch below. Both coloured branches leave border unset, so it takes whatever default
        // ScheduleCardSectionHeaderColors gives it.
        baseColor.luminance() > 0.5f -> {
            ScheduleCardSectionHeaderColors(
                background = baseColor,
                primary = orbitColors.onSurface,
                secondary = orbitColors.onSurfaceVariant,
            )
        }

        else -> {
            // On dark backgrounds both primary and secondary text use contrastText, so the title
            // and the summary have the same colour.
            ScheduleCardSectionHeaderColors(
                background = baseColor,
                primary = orbitColors.contrastText,
                secondary = orbitColors.contrastText,
            )
        }
    }
}

/**
 * Clips first, so both the fill and any border follow the shape. When border is null, then() adds
 * the empty Modifier and no outline is drawn.
 */
internal fun Modifier.headerBackground(
    colors: ScheduleCardSectionHeaderColors,
    shape: RoundedCornerShape,
): Modifier =
    this
        .clip(shape)
        .background(colors.background)
        .then(colors.border?.let { border -> Modifier.border(1.dp, border, shape) } ?: Modifier)
