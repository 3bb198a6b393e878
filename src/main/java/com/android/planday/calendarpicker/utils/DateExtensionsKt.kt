/*
 * Helpers that compare dates by calendar fields and turn a Calendar into a CellData. isSameDate
 * and toCellData build calendars in the default time zone. isSameMonth uses the zone and locale it
 * is given, so callers that mix zones can get different answers for the same instants.
 */
package com.android.planday.calendarpicker.utils

import com.android.planday.calendarpicker.models.CellData
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun isSameDay(cal: Calendar, selectedDate: Calendar) =
    cal[Calendar.MONTH] == selectedDate[Calendar.MONTH] &&
            cal[Calendar.YEAR] == selectedDate[Calendar.YEAR] &&
            cal[Calendar.DAY_OF_MONTH] == selectedDate[Calendar.DAY_OF_MONTH]

fun isSameDate(cal: Date, selectedDate: Date) = isSameDay(
    Calendar.getInstance().apply { time = cal },
    Calendar.getInstance().apply { time = selectedDate }
)

fun isSameMonth(timeZone: TimeZone, locale: Locale, date1: Date, date2: Date): Boolean {
    val calendar1 = Calendar.getInstance(timeZone, locale)
    val calendar2 = Calendar.getInstance(timeZone, locale)
    calendar1.time = date1
    calendar2.time = date2
    return calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH] && calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR]
}

/**
 * Moves the calendar to midnight of its own day and leaves the date fields unchanged.
 */
fun Calendar.clearTime() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

fun Calendar.toCellData(rangeState: RangeState): CellData {
    val today = Calendar.getInstance()
    val todayState = isSameDay(this, today)
    val value: Date = time
    // Today is selectable at any hour. Any other day is selectable only if it is later than this
    // moment, so a past day never is.
    val isSelectable = todayState || after(today)
    val isDateInCurrentMonth = true
    val isValidDay = true
    val displayDay = this[Calendar.DAY_OF_MONTH]
    val isWeekNumberCell = false
    return CellData(
        value,
        isDateInCurrentMonth,
        isSelectable,
        isValidDay,
        todayState,
        displayDay,
        rangeState,
        isWeekNumberCell
    )
}
