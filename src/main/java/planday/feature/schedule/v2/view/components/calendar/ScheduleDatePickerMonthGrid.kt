/*
 * Draws one week row of the date picker and highlights the cells that fall in the span of days
 * shown for the focus date and mode. Each cell checks whether it and its neighbours are in that
 * span. From this it rounds only the outer corners of each unbroken run, so adjacent highlights
 * join into one pill. Non-null cells are clickable and give haptic feedback before reporting the
 * date. isInRange works out the span, and containsDate is a plain membership test.
 */
package planday.feature.schedule.v2.view.components.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters

import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing

/**
 * Null entries in dates are drawn as blank, unclickable cells of the same width.
 */
@Composable
fun DateRow(
    dates: List<LocalDate?>,
    focusDate: LocalDate,
    selectedDate: LocalDate,
    mode: ScheduleViewMode,
    weekStart: DayOfWeek,
    dayDots: (LocalDate) -> ScheduleDayDotInput,
    onDateClick: (LocalDate) -> Unit,
    isLoading: Boolean,
) {
    val hapticFeedback = LocalHapticFeedback.current

    Box(modifier = Modifier.fillMaxWidth()) {
        // A null date is never in range, so a row with any blank cell is never wholly in range,
        // while an empty list counts as wholly in range.
        val wholeRowInRange = dates.all { it.isInRange(focusDate, mode, weekStart) }
        // while loading, a row that is wholly in range gets one highlight in place of the per-cell highlights
        if (isLoading && wholeRowInRange) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clip(shape = RoundedCornerShape(size = 26.dp))
                    .background(LocalOrbitColor.current.selectedBackground),
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LocalSpacing.current.small),
        ) {
            dates.forEachIndexed { index, date ->
                val inRange = date.isInRange(focusDate, mode, weekStart)
                // getOrNull gives null past either end, and null is out of range, so in-range
                // cells at the row edges count as start or end. For example, in THREE_DAY mode
                // with a Saturday focus and a Monday week start, Saturday is the start and Sunday
                // the end of this row, and the next row's Monday is both start and end.
                val isStart = inRange && !dates.getOrNull(index - 1).isInRange(focusDate, mode, weekStart)
                val isEnd = inRange && !dates.getOrNull(index + 1).isInRange(focusDate, mode, weekStart)

                // Cells out of range still get a fully rounded clip, which shapes their click
                // ripple. A lone in-range cell is fully rounded, and middle cells stay square so
                // their backgrounds meet.
                val shape = when {
                    !inRange -> RoundedCornerShape(size = 26.dp)
                    isStart && isEnd -> RoundedCornerShape(size = 26.dp)
                    isStart -> RoundedCornerShape(topStart = 26.dp, bottomStart = 26.dp)
                    isEnd -> RoundedCornerShape(topEnd = 26.dp, bottomEnd = 26.dp)
                    else -> RectangleShape
                }

                Box(
                    modifier = Modifier
                        .weight(1f)
                        .clip(shape = shape)
                        .then(
                            if (inRange && !(isLoading && wholeRowInRange)) {
                                // This is skipped when the row-wide highlight is already drawn
                                // behind, so it is not painted twice.
                                Modifier.background(LocalOrbitColor.current.selectedBackground)
                            } else Modifier,
                        )
                        .then(
                            if (date != null) {
                                Modifier.clickable {
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                    onDateClick(date)
                                }
                            } else Modifier,
                        )
                        .padding(vertical = LocalSpacing.current.extraSmall),
                    contentAlignment = Alignment.Center,
                ) {
                    // dayDots is only asked about real dates, never for blank cells.
                    if (date != null) {
                        DayCell(
                            day = date.dayOfMonth,
                            isSelected = date == selectedDate,
                            input = dayDots(date),
                        )
                    }
                }
            }
        }
    }
}

// Whether the date lies in the days shown for the focus date in the given mode.
fun LocalDate?.isInRange(focusDate: LocalDate, mode: ScheduleViewMode, weekStart: DayOfWeek): Boolean = run {
    // THREE_DAY spans the focus date and the two days after it. SEVEN_DAY spans the week
    // containing the focus date; for example, a Thursday focus with a Monday week start gives
    // Monday to Sunday.
    when (mode) {
        ScheduleViewMode.THREE_DAY -> Pair(focusDate, 3)

        ScheduleViewMode.SEVEN_DAY -> {
            val start = focusDate.with(TemporalAdjusters.previousOrSame(weekStart))
            Pair(start, 7)
        }
    }.run {
        val start = first
        val daysToAdd = second.toLong()
        // The end is inclusive, so a span of n days ends n − 1 days after its start.
        val end = start.plusDays(daysToAdd - 1L)

        // Both bounds are inclusive, and a null receiver is out of range.
        this@isInRange?.let { !it.isBefore(start) && !it.isAfter(end) } ?: false
    }
}

/**
 * This is a linear scan by equality, and an empty list gives false.
 */
fun containsDate(date: LocalDate, dates: List<LocalDate>): Boolean = dates.any { it == date }
