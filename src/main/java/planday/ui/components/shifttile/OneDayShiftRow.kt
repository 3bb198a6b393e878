/*
 * Draws a one-day shift tile as a rounded, tappable row: a thin coloured stripe on the left, then
 * a column holding the title row, the time range and a details row of pills. OneDayShiftRow styles
 * the container from the shift state and the selection. It passes the same ShiftTileCore down to
 * ShiftTitleRow, TimeRangeText and ShiftTileDetails, and none of them changes it. Selection
 * controls the border, the checkbox and what a tap does. All colours, spacing and typography come
 * from the Orbit composition locals.
 */
package planday.ui.components.shifttile

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import planday.ui.components.R
import planday.ui.components.orbit.BooleanCheckbox
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalOrbitTypography
import planday.util.extensions.extensions.formatTime
import planday.util.extensions.extensions.withTestTag

@Composable
internal fun OneDayShiftRow(
    modifier: Modifier,
    core: ShiftTileCore,
    breaks: ShiftTileBreakInfo?,
    onRowClick: (() -> Unit)?,
    selection: ShiftTileSelection,
) {
    val hapticFeedback = LocalHapticFeedback.current
    // Remembered so the ripple's press state survives recomposition instead of being reset on
    // every frame.
    val interactionSource = remember { MutableInteractionSource() }
    val shiftState = core.shiftState
    // Only OPEN_DRAFT and ASSIGNED_DRAFT count here; these two states alone get the dashed outline
    // below.
    val isOpenOrAvailable = shiftState == ShiftState.OPEN_DRAFT ||
        shiftState == ShiftState.ASSIGNED_DRAFT

    // Order matters: the clip comes before the background so the fill follows the 16dp corners.
    // IntrinsicSize.Min gives the row a definite height, so the stripe Box, which uses
    // fillMaxHeight, matches the column's height.
    val rowModifier = modifier
        .fillMaxWidth()
        .height(IntrinsicSize.Min)
        .clip(RoundedCornerShape(16.dp))
        .background(shiftStateColor(shiftState))
        .then(
            if (selection.isChecked) {
                // The border is added after the background so it draws on top of the fill; an
                // unchecked tile adds an empty Modifier, which changes nothing.
                Modifier.border(3.dp, LocalOrbitColor.current.borderSelected, RoundedCornerShape(16.dp))
            } else {
                Modifier
            },
        )
        .then(
            if (isOpenOrAvailable) {
                // Draft shifts get a dashed outline drawn over the content
                val stripeColor = LocalOrbitColor.current.draftStripe
                // drawContent runs first, so the dashes are painted over the children. The
                // rectangle's edge lies on the clip bounds, so only about the inner half of the
                // 6-pixel stroke is visible, in 24-pixel dashes with 12-pixel gaps.
                Modifier.drawWithContent {
                    drawContent()
                    drawRect(
                        color = stripeColor,
                        topLeft = Offset(0f, 0f),
                        size = size,
                        style = Stroke(
                            width = 6f,
                            pathEffect = PathEffect.dashPathEffect(floatArrayOf(24f, 12f), 0f),
                        ),
                    )
                }
            } else {
                Modifier
            },
        )

    // Ripple tint follows the shift state; any state not listed uses the default ripple.
    val indicationColor = when (shiftState) {
        ShiftState.OPEN, ShiftState.OPEN_DRAFT, ShiftState.OPEN_REQUESTED -> LocalOrbitColor.current.rippleOpen
        ShiftState.SWAP_REQUESTED, ShiftState.SWAP_REQUESTED_DRAFT -> LocalOrbitColor.current.rippleSwap
        ShiftState.READ_ONLY_GROUP -> LocalOrbitColor.current.rippleReadOnly
        else -> LocalOrbitColor.current.rippleDefault
    }

    // The row is tappable only if it has a row callback or a selection callback; when disabled,
    // clickable ignores taps and shows no ripple.
    val rowInteractive = onRowClick != null || selection.onCheckedChange != null

    // Keyed on all three captured values, so the lambda is rebuilt when any of them changes. If
    // both callbacks exist, selection wins and onRowClick is never called from a tap.
    val onClickWithHaptic: () -> Unit = remember(hapticFeedback, selection, onRowClick) {
        {
            val onCheckedChange = selection.onCheckedChange
            if (onCheckedChange != null) {
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                // Passes the inverse of the current state: a tap on a checked tile reports false.
                onCheckedChange(!selection.isChecked)
            } else {
                onRowClick?.invoke()
            }
        }
    }

    Row(
        modifier = rowModifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(color = indicationColor),
            enabled = rowInteractive,
            onClick = onClickWithHaptic,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The stripe keeps its 4dp width even without a shift type colour, where it turns
        // transparent, so the text column always starts at the same offset.
        Box(
            modifier = Modifier
                .width(4.dp)
                .fillMaxHeight()
                .background(
                    color = core.shiftTypeColor?.resolve()
                        ?: Color.Transparent,
                ),
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = LocalSpacing.current.small,
                    top = LocalSpacing.current.small,
                    end = LocalSpacing.current.medium,
                    bottom = LocalSpacing.current.small,
                ),
        ) {
            // Stacked top to bottom: title and cost, then the time range, then the type label with
            // pills.
            ShiftTitleRow(core = core, selection = selection)
            TimeRangeText(core = core)
            ShiftTileDetails(
                core = core,
                breaks = breaks,
            )
        }
    }
}

@Composable
internal fun ShiftTileDetails(
    core: ShiftTileCore,
    breaks: ShiftTileBreakInfo?,
) {
    val accessibilityBaseId = core.accessibilityBaseId
    val shiftState = core.shiftState
    // One pair of pill colours is chosen per state and shared by the break pill and the signal
    // pills; the lifecycle pill is styled through its own view state.
    val (colorPill, colorPillText) = when (shiftState) {
        ShiftState.OPEN,
        ShiftState.OPEN_DRAFT,
        ShiftState.OPEN_REQUESTED,
        -> LocalOrbitColor.current.pillOpenBackground to LocalOrbitColor.current.pillOpenContent
        ShiftState.APPROVED -> LocalOrbitColor.current.pillApprovedBackground to LocalOrbitColor.current.pillApprovedContent
        ShiftState.FOR_SALE, ShiftState.FOR_SALE_REQUESTED -> LocalOrbitColor.current.pillForSaleBackground to LocalOrbitColor.current.pillForSaleContent
        else -> LocalOrbitColor.current.pillDefaultBackground to LocalOrbitColor.current.textSecondary
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weight and fill = false, the label can shrink and ellipsize so the pills stay
        // visible, but it does not take extra width. SpaceBetween then pushes the pill group to
        // the end. A null label falls back to the Normal string.
        Text(
            text = core.shiftTypeLabel ?: stringResource(R.string.Normal),
            modifier = Modifier
                .weight(1f, fill = false)
                .padding(end = LocalSpacing.current.small),
            color = core.shiftTypeColor?.resolve() ?: LocalOrbitColor.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalOrbitTypography.current.label,
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.xSmall),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The break pill appears only when break info is supplied; a null breaks value omits
            // it.
            if (breaks != null) {
                breakPill(
                    breakCount = breaks.count,
                    breakDuration = breaks.duration,
                    background = colorPill,
                    textColor = colorPillText,
                    testTag = accessibilityBaseId,
                )
            }
            // Test tags are built from accessibilityBaseId plus a suffix, so a base of "s1" gives
            // "s1_note". A null base gives a null tag.
            signalPills(
                additionalSignals = core.additionalSignals,
                background = colorPill,
                textColor = colorPillText,
                testTag = accessibilityBaseId?.let { "${it}_note" },
            )
            // ONE_DAY density is passed to both the builder and the pill, and the two must stay
            // the same for the pill to render as built.
            val pillState = buildPillViewState(
                shiftState = core.shiftState,
                requestCount = core.requestCount,
                requesterAvatar = core.requesterAvatar,
                punchInfo = core.punchInfo,
                density = ShiftTileDensity.ONE_DAY,
                use24HourClock = core.use24HourClock,
            )
            pill(
                pillState = pillState,
                density = ShiftTileDensity.ONE_DAY,
                testTag = accessibilityBaseId?.let { "${it}_lifecycle" },
            )
        }
    }
}

@Composable
internal fun TimeRangeText(core: ShiftTileCore) {
    // A missing start or end is shown as "?". For example, a known start with a null end shows the
    // formatted start, an en dash and then "?".
    val start = core.timeStart
    val end = core.timeEnd
    val use24Hour = core.use24HourClock
    val startStr = start?.let { formatTime(it, use24Hour, true) } ?: "?"
    val endStr = end?.let { formatTime(it, use24Hour, true) } ?: "?"
    Text(
        text = "$startStr–$endStr",
        modifier = Modifier.fillMaxWidth(),
        color = LocalOrbitColor.current.textSecondary,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = LocalOrbitTypography.current.body,
    )
}

@Composable
internal fun ShiftTitleRow(
    core: ShiftTileCore,
    selection: ShiftTileSelection,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title takes all the remaining width, which keeps the cost and checkbox pinned to the
        // end and makes the title the first thing to ellipsize.
        Text(
            text = core.title,
            modifier = Modifier.weight(1f, fill = true),
            color = LocalOrbitColor.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalOrbitTypography.current.label,
        )

        // The cost text is shown only when present, and is tagged with the "_pay" suffix on the
        // accessibility base id.
        if (core.durationCost != null) {
            Text(
                text = core.durationCost,
                modifier = Modifier.withTestTag(core.accessibilityBaseId?.let { "${it}_pay" }),
                color = LocalOrbitColor.current.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalOrbitTypography.current.label,
            )
        }

        // The checkbox appears under the same condition that makes a row tap toggle selection, so
        // tapping either one produces the same change.
        if (selection.onCheckedChange != null) {
            BooleanCheckbox(
                isChecked = selection.isChecked,
                onCheckedChange = selection.onCheckedChange,
                modifier = Modifier.padding(start = LocalSpacing.current.small),
                16.dp,
            )
        }
    }
}
