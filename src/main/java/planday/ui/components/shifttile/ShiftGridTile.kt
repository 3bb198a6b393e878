/*
 * Draws one shift as a rounded, fixed-height tile in a schedule grid, in either the compact
 * seven-day density or a roomier one. ShiftGridTile works out the background, height, dashed draft
 * outline and time-range text from ShiftTileCore. It then lays out a coloured stripe beside a
 * column holding the header, the time, the shift-type label and the footer. The is7Day flag is
 * computed once and passed into ShiftTileHeader and ShiftTileFooter, so every part follows the
 * same density. Selection state is hoisted: the header reports a toggle through ShiftTileSelection
 * and only redraws when the caller passes a new isChecked.
 */
package planday.ui.components.shifttile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import planday.ui.components.R
import planday.ui.components.contentstructure.Avatar
import planday.ui.components.contentstructure.AvatarSize
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalOrbitTypography
import planday.ui.components.theming.LocalSpacing
import planday.util.extensions.extensions.formatTime

/**
 * The tile is clickable only when onClick is non-null. A click plays a LongPress haptic before
 * calling onClick.
 */
@Composable
public fun ShiftGridTile(
    modifier: Modifier,
    coreData: ShiftTileCore,
    density: ShiftTileDensity,
    avatar: ShiftTileAvatar?,
    onClick: (() -> Unit)?,
    selection: ShiftTileSelection
) {
    val shiftState = coreData.shiftState
    val is7Day = density == ShiftTileDensity.SEVEN_DAY
    val shiftTypeColor = coreData.shiftTypeColor
    val use24HourFormat = coreData.use24HourClock
    val stateBackgroundColor = getStateBackgroundColor(shiftState)

    val hapticFeedback = LocalHapticFeedback.current
    // The height comes from density and clock format rather than from measuring the content, so
    // overlong text is cut off with an ellipsis instead of growing the tile.
    val tileHeight = calculateTileHeight(density, use24HourFormat)

    // Both draft states, open and assigned, get the dashed outline. Every other state gets none.
    val shouldDrawWarningBorder = shiftState == ShiftState.OPEN_DRAFT || shiftState == ShiftState.ASSIGNED_DRAFT
    val timeStartString = coreData.timeStart?.formatTime(use24HourFormat, !is7Day) ?: "?"
    val timeEndString = coreData.timeEnd?.formatTime(use24HourFormat, !is7Day) ?: "?"
    // Wrap after the dash when the range would not fit on one line
    val timeSeparator = if ((is7Day && (coreData.timeStart != null || coreData.timeEnd != null)) || (!is7Day && coreData.timeStart != null && coreData.timeEnd != null && !use24HourFormat)) "–\n" else "–"
    // With both times missing the text is "–" in seven-day and "?–?" otherwise. Seven-day with at
    // least one time uses the wrapping separator, giving start and end on two lines, for example
    // "?–\n<end>". Outside seven-day with one time missing, the separator stays "–" and a trailing
    // newline is added, giving "<start>–?\n". Outside seven-day with both times set, a 12-hour
    // clock wraps and a 24-hour clock stays on one line.
    val shiftTimeString = when {
        coreData.timeStart == null && coreData.timeEnd == null -> if (is7Day) "–" else "?–?"
        !is7Day && (coreData.timeStart == null || coreData.timeEnd == null) -> "$timeStartString$timeSeparator$timeEndString\n"
        else -> "$timeStartString$timeSeparator$timeEndString"
    }

    // Clip comes before background so the background takes the rounded corners. Clickable comes
    // last so its ripple is clipped to the same shape. The selected border is 2dp in seven-day and
    // 3dp otherwise.
    Row(
        modifier
            .height(tileHeight)
            .clip(RoundedCornerShape(12.dp))
            .background(stateBackgroundColor, RectangleShape)
            .then(if (selection.isChecked) Modifier.border(if (is7Day) 2.dp else 3.dp, LocalOrbitColor.current.selectionBorder, RoundedCornerShape(12.dp)) else Modifier)
            .then(
                if (shouldDrawWarningBorder) {
                    // The colour is read here, during composition, because the drawBehind lambda
                    // runs in the draw phase, where CompositionLocals cannot be read.
                    val strokeColor = LocalOrbitColor.current.draftOverlay
                    Modifier.drawBehind {
                        // Draws a 1dp outline whose dashes and gaps are each 4dp, following the
                        // 12dp corner radius.
                        drawRoundRect(
                            color = strokeColor,
                            style = Stroke(
                                width = 1.dp.toPx(),
                                pathEffect = PathEffect.dashPathEffect(
                                    intervals = floatArrayOf(4.dp.toPx(), 4.dp.toPx())
                                )
                            ),
                            cornerRadius = CornerRadius(12.dp.toPx())
                        )
                    }
                } else Modifier
            )
            .clickable(
                enabled = onClick != null,
                onClick = {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    onClick?.invoke()
                }
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The shift-type stripe is 3dp wide in seven-day and 4dp otherwise. It is transparent when
        // there is no type colour.
        Box(Modifier.width(if (is7Day) 3.dp else 4.dp).fillMaxHeight().background(shiftTypeColor?.toColor() ?: Color.Transparent, RectangleShape))

        // weight(1f) gives the column all the width the stripe leaves.
        Column(Modifier.weight(1f).fillMaxSize().padding(LocalSpacing.current.inset), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            ShiftTileHeader(coreData, is7Day, avatar, selection)

            // With softWrap off, the text only breaks at the newlines placed in shiftTimeString,
            // and at most two lines are shown.
            Text(
                shiftTimeString,
                color = LocalOrbitColor.current.textSecondary,
                style = if (is7Day) LocalOrbitTypography.current.titleStyle else LocalOrbitTypography.current.bodyStyle,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 2
            )

            if (!is7Day) {
                // The label appears only outside seven-day. When no label is given, it falls back
                // to a string resource.
                val shiftTypeText = coreData.shiftTypeLabel ?: stringResource(R.string.Normal)
                Text(
                    shiftTypeText,
                    color = shiftTypeColor?.toColor() ?: LocalOrbitColor.current.textPrimary,
                    style = LocalOrbitTypography.current.titleStyle,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }

            ShiftTileFooter(coreData, density, is7Day)
        }
    }
}

@Composable
public fun ShiftTileHeader(
    coreData: ShiftTileCore,
    is7Day: Boolean,
    avatar: ShiftTileAvatar?,
    selection: ShiftTileSelection
) {
    // The checkbox area is only composed when this callback is non-null.
    val onCheckedChange = selection.onCheckedChange
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            coreData.title,
            color = LocalOrbitColor.current.textPrimary,
            style = if (is7Day) LocalOrbitTypography.current.titleStyle else LocalOrbitTypography.current.bodyStyle,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            modifier = Modifier.weight(1f)
        )

        // The avatar is skipped in seven-day, and also when it has neither a uri nor non-blank
        // initials. Its end padding narrows to the gap when a checkbox follows it.
        if (!is7Day && avatar != null && (avatar.uri != null || avatar.initials.isNotBlank())) {
            Avatar(
                Modifier.padding(start = LocalSpacing.current.inset, end = if (onCheckedChange != null) LocalSpacing.current.gap else LocalSpacing.current.inset),
                avatar.uri,
                avatar.initials,
                AvatarSize.EXTRA_SMALL
            )
        }

        if (onCheckedChange != null) {
            // A 48dp invisible touch target wraps the 16dp checkbox. It reports the negation of
            // the current isChecked. The Checkbox itself gets a null callback, so it only displays
            // state, and the caller must pass the new value back for it to change.
            Box(
                Modifier
                    .padding(end = LocalSpacing.current.gap)
                    .size(48.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { selection.onCheckedChange?.invoke(!selection.isChecked) },
                contentAlignment = Alignment.Center
            ) {
                Checkbox(selection.isChecked, null, Modifier.size(16.dp))
            }
        }
    }
}

@Composable
public fun ShiftTileFooter(
    coreData: ShiftTileCore,
    density: ShiftTileDensity,
    is7Day: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Signal icons are never shown in seven-day or when the signal list is empty.
        val hasSignalIcons = !is7Day && coreData.additionalSignals.isNotEmpty()

        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The pill state is built from shift state, request count, requester avatar and punch
            // info. Its Hidden value also decides whether the duration and cost text appears next
            // to it.
            val pillViewState = buildPillViewState(
                coreData.shiftState,
                coreData.requestCount,
                coreData.requesterAvatar,
                coreData.punchInfo,
                density,
                coreData.use24HourClock
            )
            ShiftTilePill(pillViewState, density)

            val durationCost = coreData.durationCost
            // Only shown when no pill takes its place
            if (durationCost != null && pillViewState == PillViewState.Hidden) {
                Text(
                    durationCost,
                    color = LocalOrbitColor.current.textPrimary,
                    style = LocalOrbitTypography.current.captionStyle,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
            }
        }

        if (hasSignalIcons) {
            ShiftTileSignalIcons(coreData.additionalSignals)
        }
    }
}
