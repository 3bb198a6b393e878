/*
 * Lays out one horizontally scrolling row of the schedule grid: day columns of shift tiles, an
 * optional absence layer and vertical day dividers, with a height that follows the days on screen.
 * ScheduleGridDividers stacks one ScheduleGridRow per row and hands each row the same timeline
 * scroll state. ScheduleGridRow snaps the scroll position to a page-aligned span of days and
 * computes the height needed at each end of that span. While scrolling, it interpolates between
 * those two heights inside a layout lambda. It composes only days near the visible window, and
 * DayColumnsRow pads the remaining days with spacers.
 */
package planday.feature.schedule.v2.view.components.grid.row

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import planday.feature.schedule.v2.view.components.date.DayColumnDividers
import planday.feature.schedule.v2.view.components.grid.ScheduleAbsences
import planday.feature.schedule.v2.view.components.grid.ScheduleDayColumns
import planday.feature.schedule.v2.view.components.grid.ScheduleGridInteraction
import planday.feature.schedule.v2.view.components.grid.ScheduleTimelineDates
import planday.feature.schedule.v2.view.components.grid.absence.countAbsencesOn
import planday.feature.schedule.v2.view.components.grid.absence.dayWindow
import planday.feature.schedule.v2.view.components.grid.absence.indexOfDate
import planday.feature.schedule.v2.view.components.grid.absence.layoutAbsences
import planday.feature.schedule.v2.view.components.grid.scroll.ScheduleGridRowHeightScrollSpan
import planday.feature.schedule.v2.view.components.grid.scroll.ScheduleGridRowSizing
import planday.feature.schedule.v2.view.components.grid.scroll.ScheduleTimelineScrollState
import planday.feature.schedule.v2.view.components.grid.scroll.daysPerPage
import planday.feature.schedule.v2.view.components.grid.scroll.maxAbsencesInRange
import planday.feature.schedule.v2.view.components.grid.scroll.visibleDayWindow
import planday.feature.schedule.v2.view.components.grid.scroll.visibleWindowHeight
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridDayColumnViewState
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode
import planday.ui.components.shifttile.LocalUse24HourClock
import planday.ui.components.shifttile.ShiftTileDensity
import planday.ui.components.shifttile.tileHeight
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing

val emptyColumnState = ScheduleGridDayColumnViewState()

@Composable
fun ScheduleGridAbsenceLayer(
    modifier: Modifier,
    absences: ScheduleAbsences,
    dates: ScheduleTimelineDates,
    dayWidth: Dp,
    totalWidth: Dp,
    density: ShiftTileDensity,
    offsetX: () -> Int,
    visibleDayCount: Int,
    scrollOffset: () -> Int
) {
    Box(modifier = modifier.clip(RectangleShape)) {
        // The lambda form of offset is evaluated during placement, so offsetX is read there rather
        // than during composition.
        val offset: Density.() -> IntOffset = remember { { IntOffset(x = offsetX(), y = 0) } }
        layoutAbsences(
            Modifier.offset(offset).width(totalWidth),
            absences,
            dates,
            dayWidth,
            visibleDayCount,
            density,
            scrollOffset
        )
    }
}

/**
 * Lays out one column per day at the given row height and chooses, for each day, the visible
 * height its tiles may use.
 */
@Composable
fun DayColumnsRow(
    columns: ScheduleDayColumns,
    absences: ScheduleAbsences,
    dates: ScheduleTimelineDates,
    dayWidth: Dp?,
    skeletonDayRange: IntRange,
    loadedDayRange: IntRange,
    height: Dp,
    density: ShiftTileDensity,
    interaction: ScheduleGridInteraction,
    modifier: Modifier = Modifier
) {
    val quickScheduleMode = interaction.quickScheduleModeEnabled
    val fixedTileHeight = tileHeight(density, LocalUse24HourClock.current)
    val tileSpacing = LocalSpacing.current.extraSmall
    // In quick schedule mode every day shares the height needed by the busiest loaded day
    val quickScheduleVisibleHeight = if (quickScheduleMode) {
        // Only loaded days count toward the busiest day; the inclusive loadedDayRange is passed as
        // its first, clamped to 0, and its last plus one, so 10..16 gives 10 and 17.
        visibleDayWindow(
            fixedTileHeight,
            tileSpacing,
            maxAbsencesInRange(
                dates.dates,
                absences.shifts,
                loadedDayRange.first.coerceAtLeast(0),
                loadedDayRange.last + 1
            ),
            true
        )
    } else {
        // Unused outside quick schedule mode, where each day computes its own height below.
        0.dp
    }

    Row(modifier = Modifier.height(height)) {
        // With a fixed day width, only the skeleton range is composed, and spacers hold the width
        // of every other day so day positions and total row width stay the same. An empty range
        // composes nothing.
        if (dayWidth != null) {
            if (!skeletonDayRange.isEmpty()) {
                val firstDay = skeletonDayRange.first
                val lastDay = skeletonDayRange.last
                if (firstDay > 0) {
                    Spacer(modifier = Modifier.width(dayWidth * firstDay).height(height))
                }
                for (index in firstDay..lastDay) {
                    val date = dates.dates.getOrNull(index)
                    // Keying by date, or by index when the date is missing, keeps each day's
                    // composition state with its day as the composed range shifts.
                    key(date ?: index) {
                        // Indexing relies on the range lying inside columns.shifts, which
                        // ScheduleGridRow ensures by clamping it to that list.
                        val dayViewState = columns.shifts[index]
                        Box(
                            modifier = Modifier
                                .width(dayWidth)
                                .height(height)
                                .clip(RectangleShape),
                            contentAlignment = Alignment.TopCenter
                        ) {
                            DayColumn(
                                dayViewState,
                                density,
                                interaction,
                                date,
                                if (quickScheduleMode) {
                                    quickScheduleVisibleHeight
                                } else {
                                    // Outside quick mode, each day sizes for its own absence count
                                    // and for whether it has any shifts.
                                    visibleDayWindow(
                                        fixedTileHeight,
                                        tileSpacing,
                                        countAbsencesOn(date, absences.shifts),
                                        dayViewState.getTotalCount() > 0
                                    )
                                }
                            )
                        }
                    }
                }
                // Example: 30 columns (lastIndex 29) and range 5..12 give a 5-day leading spacer,
                // 8 composed days and a 17-day trailing spacer, 30 days in total.
                val trailingDayCount = columns.shifts.lastIndex - lastDay
                if (trailingDayCount > 0) {
                    Spacer(modifier = Modifier.width(dayWidth * trailingDayCount).height(height))
                }
            }
        } else {
            // Without a fixed width, every day is composed and the days share the row width
            // equally through weight.
            columns.shifts.forEachIndexed { index, dayViewState ->
                val date = dates.dates.getOrNull(index)
                key(date ?: index) {
                    Box(
                        modifier = Modifier
                            .weight(1f, fill = true)
                            .height(height)
                            .clip(RectangleShape),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        val dayVisibleHeight = if (quickScheduleMode) {
                            quickScheduleVisibleHeight
                        } else {
                            visibleDayWindow(
                                fixedTileHeight,
                                tileSpacing,
                                countAbsencesOn(date, absences.shifts),
                                dayViewState.getTotalCount() > 0
                            )
                        }
                        DayColumn(dayViewState, density, interaction, date, dayVisibleHeight)
                    }
                }
            }
        }
    }
}

@Composable
fun ScheduleGridDividers(
    rows: List<ScheduleDayColumns>,
    rowAbsences: List<ScheduleAbsences>,
    density: ShiftTileDensity,
    scrollState: ScheduleTimelineScrollState,
    quickScheduleModeEnabled: Boolean,
    interaction: ScheduleGridInteraction
) {
    // When there are no rows, not even the divider container is drawn.
    if (rows.isEmpty()) return
    val dividerColor = LocalOrbitColor.current.divider
    DayColumnDividers(
        dividerColor,
        false,
        quickScheduleModeEnabled,
        {
            Column {
                // zip pairs rows with absences by position and stops at the shorter list, so a row
                // without a matching absences entry is not drawn. Every row uses the same
                // ScrollState, so all rows show the same horizontal offset.
                rows.zip(rowAbsences).forEach { (columns, absences) ->
                    ScheduleGridRow(
                        columns = columns,
                        absences = absences,
                        dates = scrollState.dates,
                        dayWidth = scrollState.dayWidth,
                        density = density,
                        dividerColor = dividerColor,
                        scheduleViewMode = scrollState.viewMode,
                        startDayIndex = scrollState.startDayIndex,
                        visibleDayCount = scrollState.visibleDayCount,
                        interaction = interaction,
                        timelineScrollState = scrollState.scrollState,
                        timelineFlingBehavior = scrollState.flingBehavior
                    )
                }
            }
        }
    )
}

@Suppress("LongParameterList")
@Composable
fun ScheduleGridRow(
    columns: ScheduleDayColumns,
    absences: ScheduleAbsences,
    dates: ScheduleTimelineDates,
    dayWidth: Dp?,
    density: ShiftTileDensity,
    dividerColor: Color,
    scheduleViewMode: ScheduleViewMode?,
    startDayIndex: Int,
    visibleDayCount: Int,
    interaction: ScheduleGridInteraction,
    timelineScrollState: ScrollState?,
    timelineFlingBehavior: FlingBehavior?
) {
    val quickScheduleMode = interaction.quickScheduleModeEnabled
    // Coerced to 0 so that an empty date list still gives valid clamp bounds.
    val lastDayIndex = dates.dates.lastIndex.coerceAtLeast(0)
    // Largest start day that still leaves a full visible window; for example, 30 dates and 7
    // visible days give 23.
    val maxStartIndex = (dates.dates.size - visibleDayCount).coerceAtLeast(0)
    val localDensity = LocalDensity.current
    // Null when the days share the width evenly, in which case the scroll-based calculations fall
    // back to startDayIndex.
    val dayWidthPx = with(localDensity) { dayWidth?.toPx() }
    val sizing = ScheduleGridRowSizing(
        density,
        localDensity.fontScale,
        LocalSpacing.current,
        LocalUse24HourClock.current,
        quickScheduleMode
    )
    // Without a view mode, the span moves one day at a time and pagePhase stays 0.
    val pageSize = if (scheduleViewMode != null) daysPerPage(scheduleViewMode) else 1
    // Offset of the start day within its page
    val pagePhase = if (pageSize > 1) startDayIndex.mod(pageSize) else 0

    // Snaps the scrolled position down to the page boundary at or before it, keeping page starts
    // aligned with startDayIndex. Example: pageSize 7 and startDayIndex 10 give phase 3, so 13.5
    // scrolled days give floor(10.5 / 7) = 1, fromDay 10 and toDay 17, each clamped to
    // maxStartIndex. Reading .value here recomposes the row only when the new span compares
    // unequal to the old one.
    val span = remember(timelineScrollState, dayWidthPx, scheduleViewMode, maxStartIndex, startDayIndex, pagePhase) {
        derivedStateOf {
            // A missing scroll state or a non-positive width falls back to startDayIndex, which
            // also avoids dividing by zero.
            val scrolledDays = if (timelineScrollState != null && dayWidthPx != null && dayWidthPx > 0f) {
                timelineScrollState.value / dayWidthPx
            } else {
                startDayIndex.toFloat()
            }
            val fromDay = (floor((scrolledDays - pagePhase) / pageSize).toInt() * pageSize + pagePhase)
                .coerceIn(0, maxStartIndex)
            // Near the end, both ends can clamp to maxStartIndex and give a zero-length span,
            // which scrollProgress treats as zero progress.
            ScheduleGridRowHeightScrollSpan(fromDay, (fromDay + pageSize).coerceIn(0, maxStartIndex))
        }
    }.value

    // Holds the window heights at both ends of the span and whether any absence overlaps either
    // window. It is recomputed only when the span, the row data or the sizing changes.
    val geometry = remember(
        span.fromDayIndex,
        span.toDayIndex,
        columns,
        absences,
        dates,
        visibleDayCount,
        lastDayIndex,
        sizing
    ) {
        val fromDay = if (lastDayIndex < 0) 0 else span.fromDayIndex.coerceIn(0, lastDayIndex)
        val toDay = if (lastDayIndex < 0) 0 else span.toDayIndex.coerceIn(0, lastDayIndex)
        val fromWindow = dayWindow(fromDay, visibleDayCount, lastDayIndex)
        val toWindow = dayWindow(toDay, visibleDayCount, lastDayIndex)
        // The union of both windows lets absences be detected for any day passed while scrolling
        // across the span.
        val windowStart = min(fromWindow.start, toWindow.start)
        val windowEnd = max(fromWindow.end, toWindow.end).coerceIn(0, lastDayIndex)
        val fromHeight = visibleWindowHeight(
            columns.shifts, dates.dates, absences.shifts, fromDay, visibleDayCount, sizing
        )
        val toHeight = visibleWindowHeight(
            columns.shifts, dates.dates, absences.shifts, toDay, visibleDayCount, sizing
        )
        // An absence counts only when both its start and end indexes are non-negative and its
        // range overlaps windowStart..windowEnd; for example, window 10..23 includes an absence on
        // 20..25 but not one on 2..8.
        val visibleAbsenceCount = absences.shifts.count { absence ->
            val startIndex = indexOfDate(absence.startDate, dates.dates)
            val endIndex = indexOfDate(absence.endDate, dates.dates)
            startIndex >= 0 && endIndex >= 0 && startIndex <= windowEnd && endIndex >= windowStart
        }
        ScheduleGridWindowGeometry(fromHeight, toHeight, visibleAbsenceCount > 0)
    }
    val hasVisibleAbsences = geometry.hasVisibleAbsences

    // Tracks the days actually on screen by truncating the scroll to whole days, so 1350px at
    // 100px per day gives day 13, clamped to maxStartIndex.
    val visibleWindow = remember(
        timelineScrollState,
        dayWidthPx,
        scheduleViewMode,
        maxStartIndex,
        visibleDayCount,
        lastDayIndex,
        span.fromDayIndex
    ) {
        derivedStateOf {
            val startDay = if (timelineScrollState != null && dayWidthPx != null && dayWidthPx > 0f) {
                (timelineScrollState.value / dayWidthPx).toInt().coerceIn(0, maxStartIndex)
            } else {
                span.fromDayIndex.coerceIn(0, maxStartIndex)
            }
            dayWindow(startDay, visibleDayCount, lastDayIndex)
        }
    }

    // Composes the visible window plus one window's worth of days on each side, clamped to the
    // column list; for example, visible 10..16 with 7 days composes 3..23. An empty range results
    // when the width is not fixed or there are no columns.
    val composedDayRange = if (dayWidth != null && columns.shifts.isNotEmpty()) {
        val firstDay = (visibleWindow.value.start - visibleDayCount).coerceIn(0, columns.shifts.lastIndex)
        val lastDay = (visibleWindow.value.end + visibleDayCount).coerceIn(firstDay, columns.shifts.size - 1)
        IntRange(firstDay, lastDay)
    } else {
        IntRange.EMPTY
    }

    // Constraints can only hold a large height when the width needs few bits
    var maxHeightPx = 262140
    // The whole-pixel day width times the day count, capped at 262140px.
    val totalWidth = if (dayWidth != null) {
        with(localDensity) {
            (dayWidth.toPx().toInt() * columns.shifts.size).coerceIn(0, 262140).toDp()
        }
    } else {
        null
    }
    if (totalWidth != null) {
        val totalWidthPx = with(localDensity) { totalWidth.toPx().toInt() }.coerceIn(0, 262140)
        // The cap shrinks in steps as the row gets wider: a 40000px row falls in 32765 until 65533
        // and gets 32764px, and a row of 65533px or more gets 8188px.
        if (totalWidthPx < 0 || totalWidthPx >= 8189) {
            maxHeightPx = if (totalWidthPx in 8189 until 32765) {
                65532
            } else if (totalWidthPx in 32765 until 65533) {
                32764
            } else {
                8188
            }
        }
    }

    // Converted to pixels once per geometry and density, so the height lambda does no Dp
    // conversion on each scroll frame.
    val geometryPx = remember(geometry, localDensity) {
        with(localDensity) {
            ScheduleGridWindowGeometryPx(geometry.fromHeight.toPx(), geometry.toHeight.toPx())
        }
    }
    // Content is measured at the taller end's height, and only the reported height changes while
    // scrolling across the span.
    val heightPx = max(geometryPx.fromHeightPx, geometryPx.toHeightPx).roundToInt().coerceIn(0, maxHeightPx)
    val height = with(localDensity) { heightPx.toDp() }

    // Gives the fraction of the current span that has been scrolled, clamped to 0..1. For example,
    // dayWidthPx 100, scroll 1350, fromDayIndex 10 and toDayIndex 17 give (13.5 - 10) / 7 = 0.5.
    val scrollProgress: () -> Float = remember(timelineScrollState, dayWidthPx, pageSize, span) {
        {
            val scrollPx = timelineScrollState?.value
            if (scrollPx == null || dayWidthPx == null || dayWidthPx <= 0f) {
                0f
            } else {
                val spanDays = span.toDayIndex - span.fromDayIndex
                if (spanDays <= 0) {
                    0f
                } else {
                    ((scrollPx / dayWidthPx - span.fromDayIndex) / spanDays).coerceIn(0f, 1f)
                }
            }
        }
    }
    // Linear interpolation between the span's end heights; 200px to 300px at progress 0.5 gives
    // 250px, clamped to maxHeightPx.
    val currentHeightPx: () -> Int = remember(scrollProgress, geometryPx, maxHeightPx) {
        {
            val progress = scrollProgress()
            (geometryPx.fromHeightPx + (geometryPx.toHeightPx - geometryPx.fromHeightPx) * progress)
                .roundToInt()
                .coerceIn(0, maxHeightPx)
        }
    }

    val visibleStart = visibleWindow.value.start
    val visibleEnd = visibleWindow.value.end
    ScheduleGridRowLayout(
        height,
        heightPx,
        currentHeightPx,
        totalWidth,
        composedDayRange,
        visibleStart,
        visibleEnd,
        hasVisibleAbsences
    )

    // With a scroll state, the row scrolls horizontally, using the default fling when none is
    // supplied; otherwise it just fills the width.
    val finalScrollModifier = if (timelineScrollState != null) {
        Modifier.horizontalScroll(
            state = timelineScrollState,
            flingBehavior = timelineFlingBehavior ?: ScrollableDefaults.flingBehavior()
        )
    } else {
        Modifier.fillMaxWidth()
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(finalScrollModifier)
            .clip(RectangleShape)
            .layout { measurable, constraints ->
                val placeable = measurable.measure(constraints.copy(minHeight = 0, maxHeight = heightPx))
                // Content is measured at the full heightPx, but the reported height is
                // currentHeightPx, never more than the measured height, and the clip above cuts
                // off the rest. Since currentHeightPx reads the scroll value here, a change in
                // scroll reruns this layout.
                layout(placeable.width, currentHeightPx().coerceAtMost(placeable.height)) {
                    placeable.place(0, 0)
                }
            },
        contentAlignment = Alignment.TopStart
    ) {
        // With a fixed width, the content spans every day and can be wider than the viewport;
        // otherwise it fills the visible width.
        val contentModifier = if (totalWidth != null) {
            Modifier.width(totalWidth).height(height)
        } else {
            Modifier.fillMaxWidth().height(height)
        }
        val dayCount = columns.shifts.size
        Box(
            modifier = contentModifier.drawBehind {
                if (dayCount > 0) {
                    // Dividers are spaced by the fixed day width or by an equal share of the drawn
                    // width, so 7 days across 700px give lines at 100px through 600px, with none
                    // at the outer edges.
                    val stepPx = dayWidth?.toPx() ?: (size.width / dayCount)
                    for (index in 1 until dayCount) {
                        val x = stepPx * index
                        drawLine(dividerColor, Offset(x, 0f), Offset(x, size.height))
                    }
                }
            },
            contentAlignment = Alignment.TopStart
        ) {
            // Days in the composed range get real columns, and the on-screen window is passed as
            // the loaded range used for the shared quick schedule height.
            DayColumnsRow(
                columns = columns,
                absences = absences,
                dates = dates,
                dayWidth = dayWidth,
                skeletonDayRange = composedDayRange,
                loadedDayRange = IntRange(visibleStart, visibleEnd),
                height = height,
                density = density,
                interaction = interaction
            )

            // The absence layer needs fixed day positions, so it is skipped when days share the
            // width evenly, when there are no dates, or when no absence overlaps the span's
            // windows.
            if (hasVisibleAbsences && dayWidth != null && dates.dates.isNotEmpty() && totalWidth != null) {
                // offsetX is always 0 here. scrollOffset reads the scroll value each time it is
                // called rather than capturing it once.
                ScheduleGridAbsenceLayer(
                    modifier = Modifier.matchParentSize(),
                    absences = absences,
                    dates = dates,
                    dayWidth = dayWidth,
                    totalWidth = totalWidth,
                    density = density,
                    offsetX = remember { { 0 } },
                    visibleDayCount = visibleDayCount,
                    scrollOffset = remember(timelineScrollState) { { timelineScrollState?.value ?: 0 } }
                )
            }
        }
    }
}
