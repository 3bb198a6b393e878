/*
 * Draws the schedule's header row of day labels, each of which can be tapped and can carry a
 * day-note badge. ScheduleDateBar builds a ScheduleDateBarDay per date with createDay and renders
 * each one through ScheduleDateBarDayItem. When a ScheduleTimelineScrollState is given, it hands
 * off to ScheduleScrollableDateBar, whose columns follow that state's horizontal scroll. Both bars
 * keep a map of dates whose note badge has already pulsed. ScheduleDateBarDayNoteIndicator writes
 * to that map through onPulse, and the bar reads it back as showDot to decide whether the badge
 * should expand again.
 */
package planday.feature.schedule.v2.view.components.date

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

import planday.feature.schedule.v2.view.components.grid.scroll.ScheduleTimelineScrollState
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode
import planday.ui.components.R
import planday.ui.components.theming.LocalOrbitColor
import planday.ui.components.theming.LocalSpacing
import planday.ui.components.theming.LocalOrbitTypography

/**
 * Largest outer size of the note badge: a 20dp badge plus a 3dp ring on each side, which matches
 * badgeDiameter + 6 when alpha is 0.
 */
private val dayNoteSize = 20.dp + 6.dp

@Composable
fun ScheduleDateBar(
    modifier: Modifier = Modifier,
    mode: ScheduleViewMode,
    dates: List<LocalDate>,
    selectedDate: LocalDate,
    onDayClick: (LocalDate, Boolean) -> Unit,
    hasDayNote: (LocalDate) -> Boolean,
    scrollState: ScheduleTimelineScrollState? = null,
    onDayNoteClick: () -> Unit = {},
    notePopupContent: @Composable (ScheduleDateBarDay) -> Unit = {},
) {
    // In scroll mode, dates and notePopupContent are ignored, because the dates come from the
    // scroll state instead.
    if (scrollState != null) {
        ScheduleScrollableDateBar(
            modifier = modifier,
            mode = mode,
            selectedDate = selectedDate,
            scrollState = scrollState,
            hasDayNote = hasDayNote,
            onDayClick = onDayClick,
            onDayNoteClick = onDayNoteClick,
        )
        return
    }

    // hasDayNote is called once per date, and the result is captured in onClick, so a tap reports
    // the same note flag the badge shows. An empty list returns early and draws nothing.
    val days = dates.map { date ->
        val dayHasNote = hasDayNote(date)
        createDay(
            date = date,
            mode = mode,
            highlighted = date == selectedDate,
            hasDayNote = dayHasNote,
            onClick = { onDayClick(date, dayHasNote) },
        )
    }.takeIf { it.isNotEmpty() } ?: return

    // Key is the date; a value of true means that date's badge has already pulsed, which makes
    // showDot false for it.
    val pulsingDates = remember { mutableStateMapOf<LocalDate, Boolean>() }
    // Forget entries of dates that are no longer shown.
    LaunchedEffect(dates.joinToString(",") { it.toString() }) {
        // The effect key is the joined date string, so pruning runs again whenever the shown dates
        // or their order change.
        pulsingDates.keys.retainAll(dates.toSet())
    }
    val dividerColor = LocalOrbitColor.current.divider

    // Each day takes weight 1f, so the row splits its width evenly across however many dates are
    // passed in.
    ScheduleDayColumnDividers(dividerColor) {
        Row(modifier = modifier.fillMaxWidth()) {
            days.forEach { day ->
                ScheduleDateBarDayItem(
                    modifier = Modifier.weight(1f),
                    day = day,
                    mode = mode,
                    showDot = pulsingDates[day.fullDate] != true,
                    onPulse = { pulsingDates[day.fullDate] = true },
                    showNotePopup = false,
                    onDismissNotePopup = onDayNoteClick,
                    notePopupContent = notePopupContent,
                )
            }
        }
    }
}

/**
 * Lays out one column: a title that may be highlighted, an optional subtitle, a note badge pinned
 * to the bottom, and an optional popup anchored to the column.
 */
@Composable
private fun ScheduleDateBarDayItem(
    modifier: Modifier,
    day: ScheduleDateBarDay,
    mode: ScheduleViewMode,
    showDot: Boolean,
    onPulse: () -> Unit,
    showNotePopup: Boolean,
    onDismissNotePopup: () -> Unit,
    notePopupContent: @Composable (ScheduleDateBarDay) -> Unit,
) {
    val subtitleVisible = !day.subtitle.isNullOrBlank()
    // The seven-day title is a single day number, so one line is enough; other modes allow the
    // title to wrap onto two lines.
    val primaryMaxLines = if (mode == ScheduleViewMode.SEVEN_DAY) 1 else 2
    val haptics = LocalHapticFeedback.current
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // Haptic feedback fires before the click callback on every tap, whether or not the
                // day has a note.
                haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                day.onClick()
            },
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = LocalSpacing.current.extraSmall,
                    top = LocalSpacing.current.small,
                    end = LocalSpacing.current.extraSmall,
                    bottom = LocalSpacing.current.extraSmall,
                )
                .align(Alignment.TopCenter),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                val labelPadding = Modifier.padding(horizontal = 10.dp, vertical = 4.dp)
                when {
                    // Highlighted day in seven-day mode: a fixed 32dp circle. Padding is applied
                    // after size, so the 10dp/4dp insets shrink the text area inside the circle
                    // rather than growing it.
                    day.highlighted && mode == ScheduleViewMode.SEVEN_DAY -> {
                        Text(
                            text = day.title,
                            style = LocalOrbitTypography.current.bodyM,
                            color = LocalOrbitColor.current.textPrimary,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            modifier = Modifier
                                .clip(CircleShape)
                                .background(
                                    color = LocalOrbitColor.current.primary,
                                )
                                .size(width = 32.dp, height = 32.dp)
                                .then(labelPadding),
                        )
                    }
                    // Other highlighted days get a pill, since RoundedCornerShape(50) means 50
                    // percent corners, sized to the text plus padding.
                    day.highlighted -> {
                        Text(
                            text = day.title,
                            style = LocalOrbitTypography.current.bodyM,
                            color = LocalOrbitColor.current.textPrimary,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = primaryMaxLines,
                            modifier = Modifier
                                .clip(RoundedCornerShape(50))
                                .background(
                                    color = LocalOrbitColor.current.primary,
                                )
                                .then(labelPadding),
                        )
                    }
                    else -> {
                        Text(
                            text = day.title,
                            style = LocalOrbitTypography.current.bodyM,
                            color = LocalOrbitColor.current.primary,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = primaryMaxLines,
                            modifier = labelPadding,
                        )
                    }
                }
            }
            // A null or blank subtitle drops the second line entirely instead of keeping an empty
            // line of space.
            if (subtitleVisible) {
                Text(
                    text = day.subtitle ?: "",
                    style = LocalOrbitTypography.current.labelM,
                    color = LocalOrbitColor.current.textSecondary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        if (day.hasDayNote) {
            // Offset 10dp down so the badge hangs over the bottom edge of the column.
            ScheduleDateBarDayNoteIndicator(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .offset(y = 10.dp),
                date = day.fullDate,
                showDot = showDot,
                onPulse = onPulse,
            )
        }
        if (showNotePopup) {
            val offsetPx = with(LocalDensity.current) { LocalSpacing.current.small.roundToPx() }
            // Remembered by the pixel offset, so the provider is rebuilt only when density or
            // spacing changes.
            val positionProvider = remember(offsetPx) {
                ScheduleDayNoteAddPopupPositionProvider(offsetPx)
            }
            Popup(
                popupPositionProvider = positionProvider,
                onDismissRequest = onDismissNotePopup,
                properties = PopupProperties(focusable = true, clippingEnabled = false),
            ) {
                notePopupContent(day)
            }
        }
    }
}

@Composable
private fun ScheduleDateBarDayNoteIndicator(
    modifier: Modifier,
    date: LocalDate,
    showDot: Boolean,
    onPulse: () -> Unit,
) {
    // 0 means the full badge with its icon; 1 means the shrunk dot. The starting value follows
    // showDot, so a date that has already pulsed first appears as a dot.
    val dotAlpha = remember(date) { mutableFloatStateOf(if (showDot) 0f else 1f) }
    // rememberUpdatedState lets the long-running effect below read the current showDot without
    // being restarted by it.
    val latestShowDot = rememberUpdatedState(showDot)

    // Expands the badge each time showDot turns true and collapses it again after a short pause.
    LaunchedEffect(date) {
        // Suspends until showDot is true, then shows the full badge for 500 ms before the loop
        // shrinks it.
        snapshotFlow { latestShowDot.value }.first { it }
        dotAlpha.floatValue = 0f
        delay(500)

        while (true) {
            dotAlpha.floatValue = 1f
            // Marks the date as pulsed, which turns showDot false in the parent. The loop then
            // waits for a false-to-true transition, which happens only once the map entry has been
            // cleared.
            onPulse()
            snapshotFlow { latestShowDot.value }.first { !it }
            snapshotFlow { latestShowDot.value }.first { it }
            dotAlpha.floatValue = 0f
            delay(500)
        }
    }

    val alpha by animateFloatAsState(
        targetValue = dotAlpha.floatValue,
        animationSpec = tween(durationMillis = 320, easing = FastOutSlowInEasing),
        label = "scheduleDateBarDayNote",
    )

    // Worked values: alpha 0 gives a 20dp badge (26dp with the ring), and alpha 1 gives 12dp (18dp
    // with the ring).
    val badgeDiameter = 20f - (alpha * 8f)
    // The 1.15 factor fades the icon out before the badge finishes shrinking. For example, alpha
    // 0.5 gives 1 - 0.575 = 0.425, and any alpha of about 0.87 or more gives 0.
    val glyphAlpha = (1f - (alpha * 1.15f)).coerceIn(0f, 1f)
    val colors = LocalOrbitColor.current

    Box(
        modifier = modifier.size(dayNoteSize),
        contentAlignment = Alignment.Center,
    ) {
        // The outer circle is the noteBackground ring; the 3dp padding then leaves an inner
        // noteBadge circle of exactly badgeDiameter.
        Box(
            modifier = Modifier
                .size((badgeDiameter + 6f).dp)
                .background(
                    shape = CircleShape,
                    color = colors.noteBackground,
                )
                .padding(3.dp)
                .clip(CircleShape)
                .background(
                    color = colors.noteBadge,
                ),
        )
        // The icon is skipped from composition once it is almost invisible, rather than being
        // drawn at near-zero alpha.
        if (glyphAlpha > 0.01f) {
            Icon(
                painter = painterResource(R.drawable.message),
                contentDescription = null,
                tint = colors.textPrimary,
                modifier = Modifier
                    .size(14.dp)
                    .alpha(glyphAlpha),
            )
        }
    }
}

/**
 * Variant used with a scroll state: every date gets a fixed-width column inside a Row that is
 * moved by the shared horizontal scroll state.
 */
@Composable
private fun ScheduleScrollableDateBar(
    modifier: Modifier,
    mode: ScheduleViewMode,
    selectedDate: LocalDate,
    scrollState: ScheduleTimelineScrollState,
    hasDayNote: (LocalDate) -> Boolean,
    onDayClick: (LocalDate, Boolean) -> Unit,
    onDayNoteClick: () -> Unit,
) {
    val dates = scrollState.dates
    val loadedDates = scrollState.loadedDates
    if (dates.isEmpty()) return

    val pulsingDates = remember { mutableStateMapOf<LocalDate, Boolean>() }
    // Set form of the loaded dates, rebuilt only when the loadedDates reference changes. It is
    // used both for pruning and for gating note lookups.
    val loadedDateSet = remember(loadedDates) { loadedDates.toSet() }
    // Forget entries of dates that are no longer loaded.
    LaunchedEffect(scrollState.currentIndex, loadedDateSet) {
        // Drops the pulsed flag for dates that are no longer loaded. This also runs when the
        // current index changes.
        pulsingDates.keys.retainAll(loadedDateSet)
    }
    val columnWidth = scrollState.columnWidth
    val horizontalScroll = scrollState.horizontalScrollState
    val visibleColumnCount = scrollState.visibleColumnCount
    val lastIndex = dates.size - 1
    val columnWidthPx = with(LocalDensity.current) { columnWidth.toPx() }
    // Indexes of the columns currently on screen. For example, a scroll of 450px with 200px
    // columns gives first = 2, and with 3 visible columns the range is 2..4, cut off at lastIndex.
    // derivedStateOf only signals readers when the range itself changes, not on every scroll
    // pixel.
    val visibleRange = remember(horizontalScroll, columnWidthPx, visibleColumnCount, lastIndex) {
        derivedStateOf {
            val first = (horizontalScroll.value / columnWidthPx).toInt().coerceIn(0, lastIndex)
            first..minOf(first + visibleColumnCount - 1, lastIndex)
        }
    }
    val dividerColor = LocalOrbitColor.current.divider

    ScheduleDayColumnDividers(dividerColor) {
        // enabled = false means this row follows the shared scroll position but ignores swipe
        // gestures on itself.
        Row(modifier = modifier.horizontalScroll(horizontalScroll, enabled = false)) {
            dates.forEachIndexed { index, date ->
                val dayHasNote = date in loadedDateSet && hasDayNote(date)
                ScheduleDateBarDayItem(
                    modifier = Modifier.width(columnWidth),
                    day = createDay(
                        date = date,
                        mode = mode,
                        highlighted = date == selectedDate,
                        hasDayNote = dayHasNote,
                        onClick = { onDayClick(date, dayHasNote) },
                    ),
                    mode = mode,
                    showDot = index in visibleRange.value && pulsingDates[date] != true,
                    onPulse = { pulsingDates[date] = true },
                    showNotePopup = false,
                    onDismissNotePopup = onDayNoteClick,
                    notePopupContent = {},
                )
            }
        }
    }
}

/**
 * Builds the label text for one date using the device's default locale, and passes the other
 * fields through unchanged.
 */
internal fun createDay(
    date: LocalDate,
    mode: ScheduleViewMode,
    highlighted: Boolean,
    hasDayNote: Boolean,
    onClick: () -> Unit,
): ScheduleDateBarDay {
    val defaultLocale = Locale.getDefault()
    val (title, subtitle) = when (mode) {
        // Three-day mode: the title is the day and short month name, such as "5 Mar" in an English
        // locale, and the subtitle is the full weekday name.
        ScheduleViewMode.THREE_DAY ->
            "${date.dayOfMonth} ${date.month.getDisplayName(TextStyle.SHORT, defaultLocale)}" to
                date.dayOfWeek.getDisplayName(TextStyle.FULL, defaultLocale)
        // Seven-day mode: the title is just the day number, such as "5", and the subtitle is the
        // narrow weekday form in upper case, such as "T" in English.
        ScheduleViewMode.SEVEN_DAY ->
            date.dayOfMonth.toString() to
                date.dayOfWeek
                    .getDisplayName(TextStyle.NARROW, defaultLocale)
                    .uppercase(defaultLocale)
    }

    return ScheduleDateBarDay(
        fullDate = date,
        title = title,
        subtitle = subtitle,
        highlighted = highlighted,
        hasDayNote = hasDayNote,
        onClick = onClick,
    )
}
