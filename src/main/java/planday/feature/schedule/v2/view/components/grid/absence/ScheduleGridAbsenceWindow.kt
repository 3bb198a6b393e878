/*
 * Date helpers for the absence grid. They count the absences covering a date, map a date to its
 * timeline column, and clamp a requested day window into range.
 */
package planday.feature.schedule.v2.view.components.grid.absence

import java.time.LocalDate
import java.time.temporal.ChronoUnit
import planday.feature.schedule.v2.viewmodel.viewstate.ScheduleGridAbsenceViewState

fun countAbsencesOn(
    date: LocalDate?,
    absences: List<ScheduleGridAbsenceViewState>,
): Int {
    if (date == null) return 0
    return absences.count { !date.isBefore(it.startDate) && !date.isAfter(it.endDate) }
}

/**
 * The index is the day count from the first date, so it matches list position only when the dates
 * are consecutive days. A date out of range gives -1.
 */
fun indexOfDate(date: LocalDate, dates: List<LocalDate>): Int {
    val first = dates.firstOrNull() ?: return -1
    val index = ChronoUnit.DAYS.between(first, date).toInt()
    return if (index in dates.indices) index else -1
}

fun visibleDayWindow(
    requestedStart: Int,
    visibleDays: Int,
    dayCount: Int,
): ScheduleGridVisibleDayWindow {
    // With dayCount 10, start 8 and visibleDays 5, the result is 8..9. With dayCount 0, the result
    // is 0..0.
    val first = requestedStart.coerceIn(0, (dayCount - 1).coerceAtLeast(0))
    val last = (first + visibleDays - 1).coerceIn(first, (dayCount - 1).coerceAtLeast(first))
    return ScheduleGridVisibleDayWindow(first, last)
}
