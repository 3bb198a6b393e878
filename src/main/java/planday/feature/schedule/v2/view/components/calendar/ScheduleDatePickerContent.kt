/*
 * Shows a vertically scrolling calendar of whole months, from January two years before today's
 * year to December two years after, with a weekday header, month-snapping flings and a floating
 * "Go to today" button. The month list sets the list's starting index. Three scroll watchers then
 * read the same list state: one reports the first visible month through onMonthChange, one reports
 * direction-aware visible-month changes through onVisibleMonthChange, and one plays a haptic tick.
 * The button sets the shared programmaticScroll flag while it jumps to today's month, which
 * silences the haptic watcher for that scroll.
 */
package planday.feature.schedule.v2.view.components.calendar

import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.snapFlingBehavior
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode
import planday.ui.components.orbit.OrbitButtonType
import planday.ui.components.orbit.colors
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalOrbitTypography

@Composable
fun ScheduleDatePickerContent(
    currentMonth: YearMonth,
    onMonthChange: (YearMonth) -> Unit,
    onVisibleMonthChange: (YearMonth) -> Unit,
    selectedDate: LocalDate,
    today: LocalDate,
    onDateLongClick: (LocalDate) -> Unit,
    onBeforeScroll: () -> Unit,
    viewMode: ScheduleViewMode,
    firstDayOfWeek: DayOfWeek,
    onDateClick: (LocalDate) -> Unit,
    modifier: Modifier,
) {
    // Recomputed only when today's year changes. For a today in year Y, it holds Y-2 January
    // through Y+2 December, which is 5 years of 12 months, or 60 entries, in ascending order.
    val months = remember(today.year) {
        val start = YearMonth.of(today.year - 2, 1)
        val end = YearMonth.of(today.year + 2, 12)
        buildList {
            var m = start
            while (!m.isAfter(end)) {
                add(m)
                m = m.plusMonths(1)
            }
        }
    }

    val todayMonth = YearMonth.from(today)
    val selectedMonth = YearMonth.from(selectedDate)

    // Falls back from the selected month to today's month and then to the middle entry (index 30
    // of 60). The lazy list state only uses this index when it is first created, so later changes
    // here do not move an existing list.
    val initialIndex = remember(selectedMonth, todayMonth, months) {
        months.indexOf(selectedMonth).takeIf { it >= 0 }
            ?: months.indexOf(todayMonth).takeIf { it >= 0 }
            ?: (months.size / 2).coerceIn(0, maxOf(months.size - 1, 0))
    }

    val listState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)
    val coroutineScope = rememberCoroutineScope()
    val haptic = LocalHapticFeedback.current
    // Center snapping lines up the center of the nearest month item with the center of the
    // viewport when a fling ends.
    val snapLayoutInfoProvider = remember(listState) {
        SnapLayoutInfoProvider(listState, SnapPosition.Center)
    }
    val decay = rememberSplineBasedDecay<Float>()
    val density = LocalDensity.current
    // Snap between months with a medium-low stiffness spring
    val snapFling = remember(snapLayoutInfoProvider, decay, density) {
        snapFlingBehavior(
            snapLayoutInfoProvider = snapLayoutInfoProvider,
            decayAnimationSpec = decay,
            snapAnimationSpec = spring(stiffness = 400f),
        )
    }

    // Suppress haptic when scroll is programmatic (e.g. "scroll to today" tap).
    val programmaticScroll = remember { mutableStateOf(false) }
    // Emits once for the starting month and then on each change of the first visible index.
    // getOrNull drops indices outside the month list instead of throwing.
    LaunchedEffect(listState, months) {
        snapshotFlow { months.getOrNull(listState.firstVisibleItemIndex) }
            .distinctUntilChanged()
            .collect { month -> month?.let { onMonthChange(it) } }
    }

    // Report a visible-month change whenever the range of visible months moves
    LaunchedEffect(listState, months) {
        // State kept across emissions: the previous visible range and the month last reported, or
        // the seed month before any report.
        var previousMonths: List<YearMonth> = emptyList()
        var lastMonth: YearMonth? = null
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.mapNotNull { months.getOrNull(it.index) } }
            .distinctUntilChanged()
            .collect { visibleMonths ->
                val previous = previousMonths
                val last = lastMonth
                var visibleMonth: YearMonth? = null
                // The first emission only seeds this state, because previous is still empty, so
                // nothing is reported for the starting position.
                if (visibleMonths.isNotEmpty() && previous.isNotEmpty() && last != null) {
                    val first = visibleMonths.first()
                    val lastVisible = visibleMonths.last()
                    // Scrolling back means neither end of the range moved forward. Both ends must
                    // also be unmoved for the range to count as unchanged. YearMonth is
                    // Comparable, which is why <= works here.
                    val scrolledBack = first <= previous.first() && lastVisible <= previous.last()
                    val unchanged = scrolledBack && lastVisible >= previous.last() && first >= previous.first()
                    if (!unchanged) {
                        // Going back reports the last visible month, and going forward reports the
                        // first one. Trace: seeded with [Mar, Apr] gives last = Mar. Moving to
                        // [Apr, May] reports Apr. Moving back to [Mar, Apr] gives candidate Apr,
                        // which equals last, so nothing is reported. Moving to [Feb, Mar] reports
                        // Mar.
                        val candidate = if (scrolledBack) lastVisible else first
                        if (candidate != last) {
                            visibleMonth = candidate
                        }
                    }
                }
                if (visibleMonth != null) {
                    lastMonth = visibleMonth
                    onVisibleMonthChange(visibleMonth)
                }
                // Seeds lastMonth from the first non-empty emission. After that it only changes
                // when a month is reported.
                if (lastMonth == null) {
                    lastMonth = visibleMonths.firstOrNull()
                }
                previousMonths = visibleMonths
            }
    }

    // Haptic tick on each month change after the first, except during programmatic scrolls
    LaunchedEffect(listState, months) {
        // This is a separate flow from the onMonthChange watcher, so it has to skip its own
        // initial emission. The programmaticScroll flag is read as each change is collected.
        snapshotFlow { months.getOrNull(listState.firstVisibleItemIndex) }
            .distinctUntilChanged()
            .drop(1)
            .collect { if (!programmaticScroll.value) haptic.performHapticFeedback(HapticFeedbackType(26)) }
    }

    // Rotates the week so it starts at firstDayOfWeek. For SUNDAY (value 7), i=0 gives
    // ((7-1+0)%7)+1 = 7, and i=1 gives (7%7)+1 = 1, which is MONDAY. The names use the default
    // locale read at this point, and they are recomputed only when firstDayOfWeek changes.
    val narrowDayOfWeek = remember(firstDayOfWeek) {
        val loc = Locale.getDefault()
        (0..6).map { i ->
            val dayOrder = ((firstDayOfWeek.value - 1 + i) % 7) + 1
            DayOfWeek.of(dayOrder).getDisplayName(TextStyle.NARROW, loc).uppercase(loc)
        }
    }

    Box(modifier = modifier.fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = LocalOrbitColor.current.surface,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = LocalSpacing.current.medium),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Each label takes weight 1f, so the seven names split the row width equally.
                    narrowDayOfWeek.forEach { dayName ->
                        Box(modifier = Modifier.weight(1f).padding(vertical = LocalSpacing.current.small), contentAlignment = Alignment.Center) {
                            Text(text = dayName)
                        }
                    }
                }
            }

            // The button is drawn over the bottom-right of this list. The 88.dp bottom padding
            // lets the last month scroll up past it.
            LazyColumn(
                modifier = Modifier.weight(1f, fill = true).fillMaxWidth(),
                state = listState,
                flingBehavior = snapFling,
                contentPadding = PaddingValues(bottom = 88.dp),
            ) {
                // Keying items by YearMonth keeps each item's remembered week grid tied to its
                // month even if the list is rebuilt.
                itemsIndexed(
                    months,
                    key = { _, month -> month },
                ) { index, month ->
                    val weeks = remember(month, firstDayOfWeek) {
                        // Builds a grid that is a whole number of weeks. Example: a month that
                        // starts on Wednesday (3), with Monday (1) as first day, gets (3-1+7)%7 =
                        // 2 leading nulls. Trailing nulls then pad the count to a multiple of 7
                        // before it is cut into weeks.
                        val daysInMonth = month.lengthOfMonth()
                        val firstDay = month.atDay(1)
                        val offset = (firstDay.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
                        val days = ArrayList<LocalDate?>()
                        repeat(offset) { days.add(null) }
                        for (d in 1..daysInMonth) days.add(month.atDay(d))
                        while (days.size % 7 != 0) days.add(null)
                        days.chunked(7)
                    }

                    val monthName = remember(month) {
                        formatMonthName(month.monthValue, Locale.getDefault())
                    }

                    // The header of the month equal to currentMonth is drawn at alpha 0. It stays
                    // invisible but keeps its space, so item heights do not change.
                    val isCurrentMonth = month == currentMonth
                    val monthHeaderAlpha = if (isCurrentMonth) 0f else 1f
                    val monthsSemantics = Modifier.fillMaxWidth()

                    Text(
                        text = monthName,
                        modifier = monthsSemantics
                            .padding(horizontal = LocalSpacing.current.medium)
                            .padding(
                                bottom = LocalSpacing.current.small,
                                top = if (index == 0) LocalSpacing.current.small else 22.dp,
                            )
                            .alpha(monthHeaderAlpha),
                        style = LocalOrbitTypography.current.titleM,
                        color = LocalOrbitColor.current.textPrimary,
                        textAlign = TextAlign.Start,
                    )

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        weeks.forEachIndexed { weekIndex, week ->
                            val shouldGroup7DayRow = viewMode == ScheduleViewMode.SEVEN_DAY &&
                                week.size == 7 &&
                                week.all { day ->
                                    day != null && isDateInRange(
                                        date = day,
                                        selectedDate = selectedDate,
                                        viewMode = viewMode,
                                        firstDayOfWeek = firstDayOfWeek,
                                    )
                                }
                            DateRow(
                                days = week,
                                selectedDate = selectedDate,
                                today = today,
                                viewMode = viewMode,
                                firstDayOfWeek = firstDayOfWeek,
                                onDateClick = onDateClick,
                                onDateLongClick = onDateLongClick,
                                isSevenDayWeek = shouldGroup7DayRow,
                            )
                            // A divider goes between two consecutive weeks only when containsDate
                            // finds selectedDate in neither of them. This leaves no line above or
                            // below the selected week, and none after the last week.
                            if (weekIndex < weeks.lastIndex) {
                                val currentWeekIncludesSelected = containsDate(selectedDate, week)
                                val nextWeekIncludesSelected = containsDate(selectedDate, weeks[weekIndex + 1])
                                if (!currentWeekIncludesSelected && !nextWeekIncludesSelected) {
                                    HorizontalDivider(
                                        modifier = Modifier.fillMaxWidth(),
                                        thickness = 1.dp,
                                        color = LocalOrbitColor.current.divider,
                                    )
                                }
                            }
                        }
                    }

                }
            }
        }

        // One interaction source drives both the button and the pressed state passed to the
        // Secondary colors, so the colors follow actual presses.
        val shadowInteractionSource = remember { MutableInteractionSource() }
        val buttonTypeColors = OrbitButtonType.Secondary.colors(
            isPressed = shadowInteractionSource.collectIsPressedAsState().value,
            isEnabled = true,
        )
        Button(
            onClick = {
                coroutineScope.launch {
                    // Runs before the index lookup, so it is called even when today's month is not
                    // in the list.
                    onBeforeScroll()
                    val index = months.indexOf(YearMonth.from(today)).takeIf { it >= 0 } ?: return@launch
                    // The flag is raised for the duration of the jump, and finally resets it even
                    // if the coroutine is cancelled. scrollToItem jumps without animating, so the
                    // snap fling is not involved.
                    programmaticScroll.value = true
                    try {
                        listState.scrollToItem(index, 0)
                    } finally {
                        programmaticScroll.value = false
                    }
                }
            },
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(
                    end = LocalSpacing.current.large,
                    bottom = LocalSpacing.current.extraLarge,
                )
                .defaultMinSize(minHeight = 40.dp),
            shape = RoundedCornerShape(ScheduleDatePickerCornerRadius),
            colors = buttonTypeColors,
            elevation = ButtonDefaults.buttonElevation(
                defaultElevation = 4.dp,
            ),
            contentPadding = PaddingValues(
                horizontal = LocalSpacing.current.medium,
                vertical = LocalSpacing.current.small,
            ),
            interactionSource = shadowInteractionSource,
        ) {
            Text("Go to today")
        }
    }
}
