/*
 * Shows a bottom sheet with a six-week month grid whose weeks begin on weekStart, under a title
 * built from the month, year and loading flag. A header row offers previous and next month and a
 * toggle between the two view modes, and each week is drawn by DateRow. Month changes only go to
 * onMonthChange, and the grid shows whichever month the caller passes back. A date click or mode
 * toggle first calls its callback, then dismisses the sheet 220 ms later on a coroutine scope tied
 * to this composition. A helper also makes sample day dots for previews.
 */
package planday.feature.schedule.v2.view.components.calendar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.ui.Modifier

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.TemporalAdjusters
import java.util.Locale

import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import planday.feature.schedule.v2.view.components.utils.ScheduleBottomSheetHeader
import planday.feature.schedule.v2.view.components.utils.ScheduleModalBottomSheet
import planday.feature.schedule.v2.view.components.utils.ScheduleModalBottomSheetState
import planday.shared.shared.mobile.schedule.grid.domain.entity.ScheduleViewMode

/**
 * The schedule date picker sheet.
 * It handles:
 * - month grid
 * - range highlighting
 * - modal lifecycle
 */
@Composable
fun ScheduleDatePicker(
    state: ScheduleModalBottomSheetState,
    month: YearMonth,
    focusDate: LocalDate,
    selectedDate: LocalDate,
    dayDots: (LocalDate) -> ScheduleDayDotInput,
    onDateClick: (LocalDate) -> Unit,
    onMonthChange: (YearMonth) -> Unit,
    onClose: () -> Unit,
    mode: ScheduleViewMode,
    weekStart: DayOfWeek,
    isLoading: Boolean,
    onModeChange: (ScheduleViewMode) -> Unit,
) {
    // The title is rebuilt only when month or isLoading changes, so the default locale is read
    // only at those moments and a locale change alone does not refresh the month name.
    val title = remember(month, isLoading) {
        ScheduleDatePickerTitleModel(
            month = formatMonthName(
                month = month.monthValue,
                locale = Locale.getDefault(),
            ),
            year = month.year,
            isLoading = isLoading,
        )
    }

    // Dismissals launched here are cancelled if the picker leaves composition before the delay
    // ends.
    val scope = rememberCoroutineScope()

    ScheduleModalBottomSheet(
        state = state,
        header = {
            ScheduleBottomSheetHeader(
                title = title,
            )
        },
        null,
    ) {
        // The grid always has 6 × 7 = 42 cells, enough for any month: at most 6 leading cells plus
        // 31 days is 37. For example, March 2024 starts on a Friday, so with a Monday week start
        // cells 0–3 are null, March 1 is cell 4, March 31 is cell 34 and the whole sixth row is
        // null.
        val weeks = remember(month, weekStart) {
            val firstDayOfMonth = month.atDay(1)
            // If the first of the month already falls on weekStart, the grid starts on that day
            // itself.
            val gridStart = firstDayOfMonth.with(TemporalAdjusters.previousOrSame(weekStart))

            (0 until 6).map { weekIndex ->
                (0 until 7).map { dayIndex ->
                    val date = gridStart.plusDays((weekIndex * 7 + dayIndex).toLong())
                    // Days of neighbouring months become null, so DateRow leaves those cells blank
                    // and not clickable.
                    if (YearMonth.from(date) == month) date else null
                }
            }
        }

        Column {
            // <HEAD>
            Row(modifier = Modifier.fillMaxWidth()) {
                // YearMonth arithmetic crosses year boundaries, so January 2024 steps back to
                // December 2023.
                Text(
                    text = "<",
                    modifier = Modifier.clickable { onMonthChange(month.minusMonths(1)) },
                )
                Text(
                    text = ">",
                    modifier = Modifier.clickable { onMonthChange(month.plusMonths(1)) },
                )
                Text(
                    text = "Mode",
                    modifier = Modifier.clickable {
                        // Any mode other than THREE_DAY switches to THREE_DAY.
                        onModeChange(
                            if (mode == ScheduleViewMode.THREE_DAY) {
                                ScheduleViewMode.SEVEN_DAY
                            } else {
                                ScheduleViewMode.THREE_DAY
                            },
                        )

                        // let the click feedback show before the sheet closes
                        scope.launch {
                            delay(220.milliseconds)
                            state.dismiss()
                        }
                    },
                )
            }

            // <BODY>
            weeks.forEach { week ->
                DateRow(
                    dates = week,
                    focusDate = focusDate,
                    selectedDate = selectedDate,
                    mode = mode,
                    weekStart = weekStart,
                    dayDots = dayDots,
                    onDateClick = {
                        onDateClick(it)

                        scope.launch {
                            // The caller's onDateClick runs at once, and only the dismissal waits.
                            delay(220.milliseconds)
                            state.dismiss()
                        }
                    },
                    isLoading = isLoading,
                )
            }
        }
    }
}

// Sample day dots used by the previews.
fun previewDayDotsForScheduleDatePicker(date: LocalDate): ScheduleDayDotInput = when {
    // For example, day 10 gets 4 fills with an event, day 6 gets 2 fills, day 9 gets 3 fills and
    // day 7 gets 1 fill.
    date.dayOfMonth % 5 == 0 ->
        ScheduleDayDotInput(fillCount = 4, hasEvent = true)

    date.dayOfMonth % 5 == 1 ->
        ScheduleDayDotInput(fillCount = 2, hasEvent = false)

    else -> ScheduleDayDotInput(
        fillCount = if (date.dayOfMonth % 3 == 0) 3 else 1,
        hasEvent = date.dayOfMonth == 15,
    )
}
