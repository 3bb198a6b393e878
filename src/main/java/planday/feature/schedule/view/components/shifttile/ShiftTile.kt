/*
 * Draws one schedule shift as a fixed-size tile: a rounded row with an optional colour bar, then a
 * column holding the title, the time range, an optional subtitle and a bottom row with a status
 * pill and signal icons. The shift state picks the background colour, whether draft stripes are
 * drawn, whether the assignee avatar appears and which PillViewState is built. The density picks
 * sizes, typography, padding and which extras are shown. The pill state is built here in full and
 * then passed to ShiftTilePill together with the seven-day flag, and the theme colours, typography
 * and spacing come from composition locals.
 */
package planday.feature.schedule.view.components.shifttile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import java.time.LocalTime

import planday.ui.components.R
import planday.ui.components.contentstructure.Avatar
import planday.ui.components.contentstructure.AvatarSize
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.colors.ComposeColor
import planday.util.extensions.extensions.formatTimeWithOptions

/**
 * A null density counts as neither three-day nor seven-day, so it gets the default width, bar
 * width and typography. isCompact changes the height only when the tile is not seven-day, and it
 * also feeds the time formatting. Setting checked draws a border even without onCheckedChange,
 * while a non-null onCheckedChange adds a checkbox and widens the avatar's end padding.
 */
@Composable
fun ShiftTile(
    modifier: Modifier = Modifier,
    title: String,
    startTime: LocalTime?,
    endTime: LocalTime?,
    shiftState: ShiftState,
    density: ShiftTileDensity?,
    subtitle: String? = null,
    color: ComposeColor? = null,
    requestCount: Int = 0,
    avatar: ShiftTileAvatar? = null,
    secondaryAvatar: ShiftTileAvatar? = null,
    punchInfo: ShiftTilePunchInfo = ShiftTilePunchInfo(),
    label: String? = null,
    signals: Set<ShiftSignal> = emptySet(),
    isCompact: Boolean = true,
    checked: Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    // These are read on each composition, so the tile follows whatever theme the surrounding
    // CompositionLocal provider supplies.
    val orbitColors = LocalOrbitColor.current
    val orbitTypography = LocalOrbitTypography.current
    val spacing = LocalSpacing.current

    // This is an exhaustive when over the enum used as an expression, so adding a ShiftState value
    // breaks compilation here and at the pill mapping below until the new value is handled;
    // UNKNOWN takes the assigned background.
    val containerColor = when (shiftState) {
        ShiftState.OPEN_DRAFT,
        ShiftState.OPEN,
        ShiftState.OPEN_REQUESTED,
        -> orbitColors.openBackground

        ShiftState.ASSIGNED_DRAFT,
        ShiftState.PUNCHED_IN,
        ShiftState.PUNCHED_OUT,
        ShiftState.ASSIGNED,
        ShiftState.UNKNOWN,
        -> orbitColors.assignedBackground

        ShiftState.FOR_SALE,
        ShiftState.FOR_SALE_REQUESTED,
        -> orbitColors.forSaleBackground

        ShiftState.APPROVED -> orbitColors.approvedBackground
    }

    // Both flags are false for a null density or any other value, which selects every default
    // branch below.
    val isThreeDay = density == ShiftTileDensity.THREE_DAY
    val isSevenDay = density == ShiftTileDensity.SEVEN_DAY

    // Color bar width based on density
    val borderWidth = when {
        // Only three-day uses the separate bar width; seven-day and null density share the default
        // width.
        isThreeDay -> ShiftTileConstants.colorBarWidthThreeDay
        else -> ShiftTileConstants.colorBarWidth
    }

    // Height and width based on density and compact mode
    val tileHeight = when {
        // Seven-day is checked first, so a seven-day tile with isCompact false still gets
        // sevenDayHeight rather than the full height.
        isSevenDay -> ShiftTileConstants.sevenDayHeight
        isCompact -> ShiftTileConstants.compactHeight
        else -> ShiftTileConstants.height
    }
    // Width depends only on density, unlike height, which also depends on isCompact.
    val tileWidth = when {
        isSevenDay -> ShiftTileConstants.sevenDayWidth
        else -> ShiftTileConstants.width
    }

    val isDraft = shiftState == ShiftState.OPEN_DRAFT || shiftState == ShiftState.ASSIGNED_DRAFT
    // shortForm goes to formatTimeWithOptions and is true for every density except seven-day.
    val shortForm = !isSevenDay

    // Clipping before the background rounds the rectangular fill. The border reuses the same
    // corner radius so it follows the clipped edge, and the stripes are drawn inside the clip,
    // over the fill and under the row's children.
    Row(
        modifier = modifier
            .width(tileWidth)
            .height(tileHeight)
            .clip(RoundedCornerShape(ShiftTileConstants.cornerRadius))
            .background(color = containerColor, shape = RectangleShape)
            .then(
                if (checked) {
                    // A seven-day tile is smaller, so its selection border is 2dp instead of 3dp.
                    Modifier.border(
                        width = if (isSevenDay) 2.dp else 3.dp,
                        color = orbitColors.selectedBorder,
                        shape = RoundedCornerShape(ShiftTileConstants.cornerRadius),
                    )
                } else Modifier,
            )
            .then(
                if (isDraft) {
                    // The stripes use the inverse content colour at 1dp width, 6dp apart, and are
                    // drawn only for the two draft states.
                    Modifier.drawBehind {
                        // Diagonal stripes mark draft shifts
                        val stripeSpacing = 6.dp.toPx()
                        // Each line rises at 45 degrees across a horizontal run equal to the
                        // height, so starting at -height lets the first line reach the bottom-left
                        // corner. For example, with a height of 60px, a width of 100px and a 12px
                        // spacing, x runs -60, -48, …, 96, which gives 14 lines.
                        var x = -size.height
                        // Lines that start before the right edge still run off it and are cut by
                        // the clip, so the top-right corner is covered as well.
                        while (x < size.width) {
                            drawLine(
                                color = orbitColors.inverseContent,
                                start = Offset(x, size.height),
                                end = Offset(x + size.height, 0f),
                                strokeWidth = 1.dp.toPx(),
                            )
                            x += stripeSpacing
                        }
                    }
                } else {
                    Modifier
                },
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without a colour there is no bar, and the content column starts at the tile's left edge.
        if (color != null) {
            Box(
                modifier = Modifier
                    .width(borderWidth)
                    .fillMaxHeight()
                    .background(color.resolveColor(), shape = RectangleShape),
            )
        }
        // weight(1f) gives the column the width left after the bar. SpaceBetween keeps the title
        // block at the top and the pill row at the bottom of the fixed tile height.
        Column(
            Modifier
                .weight(1f)
                .fillMaxWidth()
                .padding(
                    horizontal = if (isSevenDay) 2.dp else spacing.small,
                    vertical = if (isSevenDay) 2.dp else spacing.extraSmall,
                ),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight lets the title shrink and ellipsize while the avatar and checkbox
                    // keep their size.
                    Text(
                        modifier = Modifier.weight(1f),
                        text = title,
                        color = orbitColors.primaryText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = when {
                            isSevenDay -> orbitTypography.labelSmall
                            else -> orbitTypography.labelMedium
                        },
                    )

                    // The assignee's avatar is only shown for assigned and for-sale shifts
                    val showAvatar = (shiftState == ShiftState.ASSIGNED || shiftState == ShiftState.FOR_SALE) &&
                        secondaryAvatar != null && secondaryAvatar.imageUrl.isNotBlank()
                    // Restating the null check lets secondaryAvatar be used as non-null in the
                    // call below.
                    if (showAvatar && secondaryAvatar != null) {
                        // When a checkbox follows, the end padding grows from small to medium.
                        Avatar(
                            Modifier.padding(
                                start = spacing.small,
                                end = if (onCheckedChange != null) spacing.medium else spacing.small,
                            ),
                            null,
                            secondaryAvatar.imageUrl,
                            AvatarSize.EXTRA_SMALL,
                        )
                    }

                    // The checkbox appears only when a callback exists; it shows the same checked
                    // value that draws the border.
                    if (onCheckedChange != null) {
                        Checkbox(
                            checked = checked,
                            onCheckedChange = onCheckedChange,
                            modifier = Modifier
                                .size(16.dp)
                                .padding(end = spacing.medium),
                        )
                    }
                }

                // A missing time becomes "?" and skips formatting.
                val startFormatted = startTime?.formatTimeWithOptions(isCompact, shortForm) ?: "?"
                val endFormatted = endTime?.formatTimeWithOptions(isCompact, shortForm) ?: "?"

                // Use en dash for hours display
                val separator = when {
                    isSevenDay && (startTime != null || endTime != null) -> "–\n"
                    !isSevenDay && (startTime != null && endTime != null && !isCompact) -> "–\n"
                    else -> "–"
                }

                Text(
                    text = when {
                        // With both times missing, seven-day shows a lone dash and other densities
                        // show "?–?".
                        startTime == null && endTime == null -> if (isSevenDay) "–" else "?–?"
                        // A non-seven-day tile missing one time always uses the single-line
                        // separator, because the line-break branch needs both times. The trailing
                        // newline gives the text an empty second line, for example "?–17:00"
                        // followed by a blank line.
                        !isSevenDay && (startTime == null || endTime == null) ->
                            "$startFormatted$separator$endFormatted\n"
                        else -> "$startFormatted$separator$endFormatted"
                    },
                    color = orbitColors.secondaryText,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = when {
                        isSevenDay -> orbitTypography.labelMedium
                        else -> orbitTypography.labelLarge
                    },
                )

                // The subtitle shows only in three-day mode. It takes the bar colour when one is
                // given, otherwise the tertiary text colour.
                if (isThreeDay && subtitle != null) {
                    Text(
                        text = subtitle,
                        color = color?.resolveColor() ?: orbitColors.tertiaryText,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = orbitTypography.labelSmall,
                    )
                }
            }

            // SpaceBetween pushes the signal icons to the right edge, and the weighted inner row
            // takes the rest of the width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The padding is dropped only for seven-day tiles whose state is in
                    // statesWithoutPillPadding. This flag also clears the padding flag passed to
                    // several pills and blocks the multiple-request accessibility string.
                    val noPillPadding = isSevenDay && ShiftTileConstants.statesWithoutPillPadding.contains(shiftState)
                    val pillPadding = when {
                        noPillPadding -> PillViewState.PillPadding.NONE
                        isSevenDay -> PillViewState.PillPadding.COMPACT
                        else -> PillViewState.PillPadding.DEFAULT
                    }
                    // A non-null avatar with a blank URL counts as having no request avatar.
                    val hasRequestAvatar = avatar != null && avatar.imageUrl.isNotBlank()
                    // Counts above nine are shown as "9+"
                    val requestCountText = if (requestCount <= 9) requestCount.toString() else "9+"

                    // ASSIGNED and UNKNOWN hide the pill; every other state builds a text,
                    // request-count or icon pill.
                    val pillState = when (shiftState) {
                        ShiftState.ASSIGNED,
                        ShiftState.UNKNOWN,
                        -> PillViewState.Hidden

                        // An open draft uses the shorter draft text on seven-day tiles and the
                        // open-draft text elsewhere.
                        ShiftState.OPEN_DRAFT -> PillViewState.TextOnly(
                            stringResource(
                                if (isSevenDay) {
                                    R.string.ScheduleTile_Lifecycle_Draft
                                } else {
                                    R.string.ScheduleTile_Lifecycle_OpenDraft
                                },
                            ),
                            orbitColors.accentBackground,
                            orbitColors.inverseContent,
                        )

                        ShiftState.OPEN -> PillViewState.TextOnly(
                            stringResource(R.string.ScheduleTile_Lifecycle_Open),
                            orbitColors.accentBackground,
                            orbitColors.inverseContent,
                        )

                        // An assigned draft uses the secondary text colour where the open states
                        // use the accent background.
                        ShiftState.ASSIGNED_DRAFT -> PillViewState.TextOnly(
                            stringResource(R.string.ScheduleTile_Lifecycle_Draft),
                            orbitColors.secondaryText,
                            orbitColors.inverseContent,
                        )

                        // Using <= 0 rather than == 0 also hides the pill for a negative count.
                        ShiftState.OPEN_REQUESTED -> if (requestCount <= 0) {
                            PillViewState.Hidden
                        } else {
                            // The avatar flag is true only for exactly one request with a
                            // non-blank avatar URL. The multiple-request accessibility string and
                            // its format argument are set only for counts above one. For example,
                            // a count of 3 on a three-day tile gives the text "3", the plural
                            // label, RequestedByMultiple and the argument list ["3"].
                            PillViewState.RequestCount(
                                requestCountText,
                                stringResource(
                                    if (requestCount == 1) {
                                        R.string.ScheduleTile_Lifecycle_Request
                                    } else {
                                        R.string.ScheduleTile_Lifecycle_Requests
                                    },
                                ),
                                orbitColors.accentBackground,
                                orbitColors.inverseContent,
                                orbitColors.accentSubtleBackground,
                                orbitColors.accentBackground,
                                !noPillPadding,
                                requestCount == 1 && hasRequestAvatar,
                                null,
                                avatar?.imageUrl ?: "",
                                if (requestCount > 1 && !noPillPadding) {
                                    R.string.ScheduleTile_Accessibility_RequestedByMultiple
                                } else {
                                    null
                                },
                                if (requestCount > 1) listOf(requestCount.toString()) else emptyList(),
                                pillPadding,
                            )
                        }

                        // This mirrors OPEN_REQUESTED but with the for-sale colour set. The label
                        // is resolved in each branch instead of choosing the resource id first.
                        ShiftState.FOR_SALE_REQUESTED -> if (requestCount <= 0) {
                            PillViewState.Hidden
                        } else {
                            PillViewState.RequestCount(
                                requestCountText,
                                if (requestCount == 1) {
                                    stringResource(R.string.ScheduleTile_Lifecycle_Request)
                                } else {
                                    stringResource(R.string.ScheduleTile_Lifecycle_Requests)
                                },
                                orbitColors.forSaleAccent,
                                orbitColors.forSaleContent,
                                orbitColors.forSaleSubtle,
                                orbitColors.forSaleContent,
                                !noPillPadding,
                                requestCount == 1 && hasRequestAvatar,
                                null,
                                avatar?.imageUrl ?: "",
                                if (requestCount > 1 && !noPillPadding) {
                                    R.string.ScheduleTile_Accessibility_RequestedByMultiple
                                } else {
                                    null
                                },
                                if (requestCount > 1) listOf(requestCount.toString()) else emptyList(),
                                pillPadding,
                            )
                        }

                        // The same string resource is passed as an id and again as resolved text,
                        // alongside the for-sale colours.
                        ShiftState.FOR_SALE -> PillViewState.IconWithLabel(
                            R.drawable.forsalefilled,
                            R.string.ScheduleTile_Lifecycle_ForSale,
                            orbitColors.forSaleContent,
                            orbitColors.forSaleSubtle,
                            stringResource(R.string.ScheduleTile_Lifecycle_ForSale),
                            orbitColors.forSaleContent,
                            orbitColors.forSaleAccent,
                            !noPillPadding,
                            pillPadding,
                        )

                        // A late punch-in swaps the success colours for warning colours, and a
                        // missing punch-in time shows as "-".
                        ShiftState.PUNCHED_IN -> {
                            val isLate = punchInfo.isLate
                            val punchInTime = punchInfo.punchInTime
                            if (isSevenDay) {
                                // Seven-day uses a plain text pill with COMPACT padding fixed
                                // here, so it ignores both pillPadding and
                                // statesWithoutPillPadding.
                                PillViewState.TextOnly(
                                    punchInTime ?: "-",
                                    if (isLate) orbitColors.warningBackground else orbitColors.approvedBackground,
                                    if (isLate) orbitColors.warningContent else orbitColors.successContent,
                                    PillViewState.PillPadding.COMPACT,
                                )
                            } else {
                                // The padding flag is always true here, whereas the other icon
                                // pills pass !noPillPadding.
                                PillViewState.IconWithLabel(
                                    R.drawable.clock_filled,
                                    if (isLate) {
                                        R.string.ScheduleTile_Accessibility_LatePunchIn
                                    } else {
                                        R.string.ScheduleTile_Accessibility_PunchedIn
                                    },
                                    if (isLate) orbitColors.warningContent else orbitColors.successContent,
                                    if (isLate) orbitColors.warningSubtle else orbitColors.successSubtle,
                                    punchInTime ?: "-",
                                    if (isLate) orbitColors.warningContent else orbitColors.successContent,
                                    if (isLate) orbitColors.warningBackground else orbitColors.approvedBackground,
                                    true,
                                    pillPadding,
                                )
                            }
                        }

                        // The label joins the punch-in and punch-out times, with "?" for either
                        // missing value; for example, "08:00" with no punch-out gives "08:00–?".
                        ShiftState.PUNCHED_OUT -> PillViewState.IconWithLabel(
                            R.drawable.clock_filled,
                            R.string.ScheduleTile_Accessibility_PunchedOut,
                            orbitColors.secondaryText,
                            orbitColors.neutralSubtle,
                            "${punchInfo.punchInTime ?: "?"}–${punchInfo.punchOutTime ?: "?"}",
                            orbitColors.secondaryText,
                            orbitColors.neutralBackground,
                            !noPillPadding,
                            pillPadding,
                        )

                        ShiftState.APPROVED -> PillViewState.IconWithLabel(
                            R.drawable.check_circle,
                            R.string.ScheduleTile_Lifecycle_Approved,
                            orbitColors.successContent,
                            orbitColors.successSubtle,
                            stringResource(R.string.ScheduleTile_Lifecycle_Approved),
                            orbitColors.successContent,
                            orbitColors.successSubtle,
                            !noPillPadding,
                            pillPadding,
                        )
                    }

                    // The seven-day flag goes along with the state so the pill can size itself to
                    // the denser layout.
                    ShiftTilePill(pillState, isSevenDay)

                    // The label shows only for ASSIGNED, which has a hidden pill, so it takes the
                    // start of the row; a null label shows an em dash.
                    if (shiftState == ShiftState.ASSIGNED) {
                        Text(
                            text = label ?: "—",
                            color = orbitColors.primaryText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = orbitTypography.bodySmall,
                        )
                    }
                }

                // Signal icons appear only in three-day mode, so the signals set has no effect at
                // other densities.
                if (isThreeDay) {
                    ShiftTileSignalIcons(signals)
                }
            }
        }
    }
}
