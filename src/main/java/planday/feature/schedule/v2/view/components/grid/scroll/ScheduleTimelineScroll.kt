/*
 * Turns the schedule grid's horizontal scrolling into column-snapped paging over a finite window
 * of dates centred on an anchor date. A drag modifier pipes raw drag deltas into a ScrollState.
 * The remember function derives whole-pixel day columns, the date window and the starting column.
 * It then runs three snapshot collectors: one maps the scroll offset to the leftmost column index,
 * one snaps to an aligned index when scrolling stops, and one reports the settled leftmost date.
 * The isAnimatingColumnNavigation flag is shared by the snap collector and the animate-to-date
 * action so that programmatic animations don't retrigger snapping, fire per-column haptics or
 * report dates mid-flight.
 */
package planday.feature.schedule.v2.view.components.grid.scroll

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode
import kotlin.math.floor
import kotlin.math.roundToInt

/**
 * Forwards horizontal drag gestures to [state] as user-input scrolling.
 */
@Composable
internal fun Modifier.forwardTimelineHorizontalScroll(state: ScrollState): Modifier {
    // The scope is a pointerInput key, so a new scope or a new state restarts gesture detection;
    // scroll jobs launched in it run across several gesture callbacks.
    val scope = rememberCoroutineScope()
    return pointerInput(state, scope) {
        // Per-gesture state: channel is non-null only between drag start and drag end or cancel,
        // so deltas arriving outside a gesture are dropped by the null-safe trySend.
        var channel: Channel<Float>? = null
        var job: Job? = null
        detectHorizontalDragGestures(
            onDragStart = {
                val deltas = Channel<Float>(Channel.UNLIMITED)
                channel = deltas
                job = scope.launch {
                    // Holding the UserInput mutation for the whole drag keeps isScrollInProgress
                    // true until the channel closes, and cancels a running lower-priority
                    // animation such as an in-progress snap.
                    state.scroll(MutatePriority.UserInput) {
                        // Consume drag deltas until the channel is closed
                        try {
                            while (true) {
                                // Negated because a rightward drag (positive dragAmount) must
                                // lower the offset to reveal earlier dates; after close, buffered
                                // deltas are still received before ClosedReceiveChannelException
                                // ends the loop, so a drag end applies every delta, while cancel
                                // also cancels the job.
                                scrollBy(-deltas.receive())
                            }
                        } catch (_: ClosedReceiveChannelException) {
                        }
                    }
                }
            },
            onDragEnd = {
                channel?.close()
                channel = null
                job = null
            },
            onDragCancel = {
                channel?.close()
                channel = null
                job?.cancel()
                job = null
            },
            onHorizontalDrag = { _, dragAmount ->
                channel?.trySend(dragAmount)
            },
        )
    }
}

/**
 * Builds the state in a fixed order: pixel metrics first, then the date window sized from them,
 * then the aligned start index and scroll offset, then the effects that keep columnStartIndex,
 * snapping and date callbacks in step with the ScrollState.
 */
@Composable
/**
 * Timeline scroll controller for the schedule grid.
 */
internal fun rememberScheduleTimelineScrollState(
    date: LocalDate,
    dates: List<LocalDate>,
    viewMode: ScheduleViewMode,
    firstDayOfWeek: DayOfWeek,
    cellWidth: Dp,
    onDateChanged: (LocalDate) -> Unit,
    onPageChanged: ((Int) -> Unit)?,
    cellCount: Int,
    visibleColumns: Set<LocalDate>?,
): ScheduleTimelineScrollState {
    // Number of day columns visible at once; it also divides cellWidth, so cellWidth is treated as
    // the width of the whole visible span.
    val size = when (viewMode) {
        ScheduleViewMode.THREE_DAY -> 3
        ScheduleViewMode.SEVEN_DAY -> 7
    }

    val density = LocalDensity.current
    val metrics = remember(cellWidth, size, density) {
        with(density) {
            if (cellWidth.value.isFinite() && cellWidth > 0.dp) {
                // Example: a 350 px span in seven-day mode gives 50 px days; 100 px in three-day
                // mode gives floor(33.3) = 33 px, so every column boundary falls on a whole pixel.
                val totalPx = cellWidth.toPx()
                if (totalPx.isFinite() && totalPx > 0f) {
                    // Whole pixels per day column, at least one
                    val dayPx = floor(totalPx / size).coerceAtLeast(1f)
                    ScheduleDayColumnMetrics(dayPx.toDp(), dayPx)
                } else {
                    // Non-finite or non-positive widths fall back to a zero-dp width and a pixel
                    // value of 1 instead of dividing by zero.
                    ScheduleDayColumnMetrics(0.dp, 1f)
                }
            } else {
                ScheduleDayColumnMetrics(0.dp, 1f)
            }
        }
    }
    val columnWidth = metrics.width
    val columnWidthPx = metrics.columns

    // Cap total layout width to fit a 2^18 px viewport limit
    val timelineDates = remember(date, firstDayOfWeek, columnWidthPx) {
        // Example: with 1000 px columns, 262140 / 1000 = 262, halved to 131, minus 8 gives 123
        // days each side, so 247 dates span 247000 px; with 50 px columns the result 2613 is
        // clamped to 365.
        val windowDaysEach = if (columnWidthPx <= 0f) {
            200L
        } else {
            ((262_140f / columnWidthPx).toLong() / 2L - 8L).coerceIn(60L, 365L)
        }
        // The range is inclusive, giving 2 × windowDaysEach + 1 dates with the anchor date exactly
        // in the middle.
        val start = date.minusDays(windowDaysEach)
        (0L..windowDaysEach * 2L).map { start.plusDays(it) }
    }

    val visibleDayCount = size
    val pageStep = timelinePagingStep(viewMode)
    // Largest leftmost index that still fills a whole view; 0 when the window is shorter than one
    // view.
    val maxStartIndex = (timelineDates.size - visibleDayCount).coerceAtLeast(0)

    // Offset of the first aligned week start within the timeline (7-day mode only)
    val initialWindowStart = remember(timelineDates, viewMode, firstDayOfWeek) {
        when (viewMode) {
            ScheduleViewMode.THREE_DAY -> 0
            ScheduleViewMode.SEVEN_DAY -> {
                if (timelineDates.isEmpty()) {
                    0
                } else {
                    val start = timelineDates.first()
                    // First aligned week start >= start (do not overshoot when already aligned)
                    val aligned = start.with(TemporalAdjusters.nextOrSame(firstDayOfWeek))
                    // Example: if the window starts on a Wednesday and weeks start on Monday, the
                    // offset is 5; it always lies in 0..6.
                    ChronoUnit.DAYS.between(start, aligned).toInt()
                }
            }
        }
    }
    val weekOffset = rememberUpdatedState(initialWindowStart)
    val currentVisibleColumns = rememberUpdatedState(visibleColumns)

    // Leftmost column index that shows the anchor date (week-aligned in 7-day mode)
    val initialStartIndex = remember(date, viewMode, timelineDates, firstDayOfWeek) {
        if (timelineDates.isEmpty()) {
            0
        } else {
            val daysPerView = when (viewMode) {
                ScheduleViewMode.THREE_DAY -> 3
                ScheduleViewMode.SEVEN_DAY -> 7
            }
            val maxStart = (timelineDates.size - daysPerView).coerceAtLeast(0)
            val start = timelineDates.first()
            when (viewMode) {
                // Three-day mode uses the anchor's own offset, clamped so the last view still has
                // three columns.
                ScheduleViewMode.THREE_DAY ->
                    ChronoUnit.DAYS.between(start, date).toInt().coerceIn(0, maxStart)
                ScheduleViewMode.SEVEN_DAY -> {
                    val alignedOffset = ChronoUnit.DAYS
                        .between(start, start.with(TemporalAdjusters.nextOrSame(firstDayOfWeek)))
                        .toInt()
                    // The difference between two aligned week starts is a multiple of 7, and
                    // floorDiv keeps it on the 7-day grid even when negative. Example: window
                    // starts Wednesday, weeks start Monday, anchor is the Monday 12 days later: 12
                    // − 5 = 7, so the candidate index is 7 + 5 = 12.
                    val daysFromAligned = ChronoUnit.DAYS
                        .between(start, date.with(TemporalAdjusters.previousOrSame(firstDayOfWeek)))
                        .toInt() - alignedOffset
                    snapToAlignedIndex(daysFromAligned.floorDiv(7) * 7 + alignedOffset, 7, alignedOffset, maxStart)
                }
            }
        }
    }

    // Scroll position tracked in Int pixels (index * columnWidthPx)
    val initialScrollPx = remember(date, viewMode, timelineDates.isNotEmpty(), initialStartIndex, columnWidthPx) {
        (initialStartIndex * columnWidthPx).roundToInt()
    }
    // Keyed only on viewMode, so initialScrollPx seeds the offset just when the mode changes;
    // later date or width changes reach the scroll through the reset effect below.
    val scroll = remember(viewMode) { ScrollState(initialScrollPx) }

    // Track which column index is currently leftmost.
    val columnStartIndex = remember(date, viewMode) { mutableIntStateOf(initialStartIndex) }

    // React to date/viewMode/cellWidth changes: reset scroll/index
    LaunchedEffect(date, cellCount, viewMode, columnWidthPx) {
        // Without a usable column width the index and offset would be meaningless, so the previous
        // position is kept.
        if (columnWidthPx <= 0f) return@LaunchedEffect
        // The index is set before scrollTo so the follow collector finds the new offset already
        // matching its index and fires no haptic.
        columnStartIndex.intValue = initialStartIndex
        scroll.scrollTo(initialScrollPx)
    }

    val fling = remember { NoMomentumFlingBehavior }

    // A view of the dates that are currently visible in the timeline.
    val clampedStart = columnStartIndex.intValue.coerceIn(0, maxStartIndex)
    // subList returns a view backed by timelineDates; e.g. start 12 in seven-day mode yields
    // indices 12..18, with the end capped at the list size.
    val visibleDates = remember(timelineDates, clampedStart, visibleDayCount) {
        timelineDates
            .subList(clampedStart, (clampedStart + visibleDayCount).coerceAtMost(timelineDates.size))
    }

    val haptic = LocalHapticFeedback.current
    val lastScrollValue = remember(date, viewMode) { mutableIntStateOf(initialScrollPx) }
    // Last index a snap settled on, so onPageChanged and the snap haptic fire only when a snap
    // lands on a new index; reset with date or mode.
    val lastSnappedIndex = remember(date, viewMode) { mutableIntStateOf(initialStartIndex) }

    // True while a snap or date animation runs; the collectors read it to suppress drag haptics,
    // skip re-snapping and hold back date reports.
    var isAnimatingColumnNavigation by remember { mutableStateOf(false) }
    var isHorizontallyInteracting by remember { mutableStateOf(false) }

    // Follow the scroll position and keep the leftmost column index in sync
    LaunchedEffect(date, scroll, columnWidthPx, pageStep, maxStartIndex, viewMode) {
        snapshotFlow { scroll.value }.collect { value ->
            lastScrollValue.intValue = value
            // Example: offset 125 px with 50 px columns gives 2.5, rounded to 3, so the index
            // changes halfway across a column and each crossing during a drag gives one haptic
            // tick.
            val index = (value / columnWidthPx).roundToInt().coerceIn(0, maxStartIndex)
            if (index == columnStartIndex.intValue) return@collect
            columnStartIndex.intValue = index
            if (isHorizontallyInteracting && !isAnimatingColumnNavigation) {
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            }
        }
    }

    // Snap to an aligned column once a horizontal interaction ends
    LaunchedEffect(date, scroll, columnWidthPx, pageStep, maxStartIndex) {
        snapshotFlow { scroll.isScrollInProgress }.collect { inProgress ->
            isHorizontallyInteracting = inProgress
            if (inProgress || isAnimatingColumnNavigation) return@collect
            val rawIndex = (scroll.value / columnWidthPx).roundToInt()
            // The week offset is read through weekOffset so this running collector uses the latest
            // value without restarting.
            val target = snapToAlignedIndex(rawIndex, pageStep, weekOffset.value, maxStartIndex)
            isAnimatingColumnNavigation = true
            try {
                scroll.animateScrollTo((target * columnWidthPx).roundToInt())
            } catch (e: CancellationException) {
                ensureActive()
                return@collect
            } finally {
                isAnimatingColumnNavigation = false
            }
            columnStartIndex.intValue = target
            if (target != lastSnappedIndex.intValue) {
                lastSnappedIndex.intValue = target
                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                // onPageChanged receives the snapped column index, not a date.
                onPageChanged?.invoke(target)
            }
        }
    }

    // Report the leftmost visible date once scrolling has settled
    LaunchedEffect(scroll, columnWidthPx, maxStartIndex, timelineDates) {
        // The pair is compared as a whole and snapshotFlow emits only on change, so a date is
        // reported once when motion stops, e.g. moving flips to false at index 12 and
        // onDateChanged gets timelineDates[12].
        snapshotFlow {
            columnStartIndex.intValue to (isAnimatingColumnNavigation || scroll.isScrollInProgress)
        }.collect { (index, moving) ->
            if (moving) return@collect
            timelineDates.getOrNull(index.coerceIn(0, maxStartIndex))?.let { onDateChanged(it) }
        }
    }

    // In seven-day mode the target is first moved back to its week start, then snapped like a
    // drag; nothing happens without a usable width or window. Cancellation isn't caught here:
    // finally clears the flag and the exception reaches the caller without updating the index.
    val animateToDateLambda: suspend (LocalDate) -> Unit = { target ->
        if (columnWidthPx > 0f && timelineDates.isNotEmpty()) {
            val start = timelineDates.first()
            val rawIndex = when (viewMode) {
                ScheduleViewMode.THREE_DAY -> ChronoUnit.DAYS.between(start, target).toInt()
                ScheduleViewMode.SEVEN_DAY -> ChronoUnit.DAYS
                    .between(start, target.with(TemporalAdjusters.previousOrSame(firstDayOfWeek)))
                    .toInt()
            }
            val targetIndex = snapToAlignedIndex(rawIndex, pageStep, initialWindowStart, maxStartIndex)
            // One haptic at the start replaces the per-column ticks, which the flag suppresses
            // during the animation.
            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            isAnimatingColumnNavigation = true
            try {
                scroll.animateScrollTo((targetIndex * columnWidthPx).roundToInt())
            } finally {
                isAnimatingColumnNavigation = false
            }
            columnStartIndex.intValue = targetIndex.coerceIn(0, maxStartIndex + visibleDayCount - visibleDayCount)
        }
    }
    val currentAnimateToDate = rememberUpdatedState(animateToDateLambda)
    // Built once so callers get a stable object, while each call runs the lambda from the latest
    // composition, with current dates, width and offsets.
    val animateTimelineToDate = remember {
        ScheduleTimelineAnimateToDate { target -> currentAnimateToDate.value(target) }
    }

    // isAnimatingColumnNavigation and isHorizontallyInteracting are passed as values read here, so
    // changes to them recompose this function and yield a new state object.
    return ScheduleTimelineScrollState(
        timelineDates = timelineDates,
        scroll = scroll,
        fling = fling,
        columnWidth = columnWidth,
        visibleDayCount = visibleDayCount,
        clampedStart = clampedStart,
        visibleDates = visibleDates,
        viewMode = viewMode,
        dates = dates,
        currentVisibleColumns = visibleColumns,
        isAnimatingColumnNavigation = isAnimatingColumnNavigation,
        isHorizontallyInteracting = isHorizontallyInteracting,
        animateTimelineToDate = animateTimelineToDate,
    )
}
