/*
 * Renders one calendar day: the day number, in the primary colour and bold when selected, centred
 * in a cell at least cellSize wide, with a row of small dots overlaid at its bottom edge. The
 * private dayDots extension turns the assigned-shift count and the open-shift flag of
 * ScheduleDayDotInput into an ordered list of dot kinds and draws one circle per entry.
 */
package planday.feature.schedule.v2.view.components.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalOrbitTypography

@Composable
fun DayCell(
    day: Int,
    isSelected: Boolean,
    input: ScheduleDayDotInput,
) {
    val textColor = if (isSelected) LocalOrbitColor.current.primary else LocalOrbitColor.current.textPrimary
    val textStyle = if (isSelected) {
        LocalOrbitTypography.current.bodyM.copy(fontWeight = FontWeight.Bold)
    } else {
        LocalOrbitTypography.current.bodyM
    }
    // This padding also sets the outer box's height, leaving space under the number where the
    // bottom-aligned dots land.
    val verticalPadding = LocalSpacing.current.extraSmall + 4.dp
    // Width of a two-digit day number, so every day keeps the same minimum width.
    val textMeasurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // Cached with remember and recomputed only when the style or the screen density changes, for
    // example when selection switches to bold; density converts the pixel width to dp.
    val dayNumberHeight = remember(textStyle, density) {
        with(density) {
            textMeasurer.measure("00", style = textStyle).size.width.toDp()
        }
    }
    Box(
        modifier = Modifier.widthIn(min = cellSize),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .padding(vertical = verticalPadding)
                .widthIn(min = dayNumberHeight),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = day.toString(),
                color = textColor,
                textAlign = TextAlign.Center,
                style = textStyle,
            )
        }
        // Placed after the number so the dots draw over its bottom padding, centred horizontally.
        input.dayDots(modifier = Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
private fun ScheduleDayDotInput.dayDots(
    modifier: Modifier = Modifier,
) {
    // Assigned dots come first, clamped to 0..4, then at most one open-shift dot; e.g. 6 assigned
    // shifts plus an open shift give four textPrimary dots and one primary dot.
    val orderedDotKinds = buildList {
        repeat(myAssignedShiftCount.coerceIn(0..4)) {
            add(ScheduleDayDotKind.ASSIGNED)
        }
        if (hasOpenShift) {
            add(ScheduleDayDotKind.OPEN_SHIFT)
        }
    }
    // With no dots, no Row is emitted at all.
    if (orderedDotKinds.isEmpty()) return

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        orderedDotKinds.forEach { kind ->
            val color = when (kind) {
                ScheduleDayDotKind.ASSIGNED -> LocalOrbitColor.current.textPrimary
                ScheduleDayDotKind.OPEN_SHIFT -> LocalOrbitColor.current.primary
            }
            Box(
                modifier = Modifier
                    .size(4.dp)
                    .clip(CircleShape)
                    .background(color),
            )
        }
    }
}

/**
 * Equals 28dp, the width of the widest dot row: five 4dp dots with four 2dp gaps.
 */
private val cellSize = 4.dp * 2 + 5.dp * 4
