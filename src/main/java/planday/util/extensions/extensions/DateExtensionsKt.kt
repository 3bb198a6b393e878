package planday.util.extensions.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import khronos.Dates

import planday.domain.language.LocaleProvider

/**
 * Format date using the [pattern].
 */
fun Date.formatDate(pattern: String): String {
    // Names follow the supported device locale, while SimpleDateFormat uses the JVM default zone.
    val locale = LocaleProvider.getSupportedDeviceLocale()
    return SimpleDateFormat(pattern, locale).format(this)
}

/**
 * Format date using the [OutputDatePattern].
 */
fun Date.formatDateWithPattern(pattern: OutputDatePattern): String {
    return formatDate(pattern.pattern)
}

/**
 * Returns the Hour part of date.
 */
fun Date.getHour(): Int = toCalendar().get(Calendar.HOUR_OF_DAY)

/**
 * Returns TRUE if this date is in the same year as [Dates.today].
 */
fun Date.isSameYear(): Boolean {
    val calendarRef = toCalendar().get(Calendar.YEAR)
    // Only the year fields are compared, both read in the default zone.
    val calendarTarget = (Dates.today).toCalendar().get(Calendar.YEAR)
    return calendarRef == calendarTarget
}

/**
 * Returns the Minute part of date.
 */
fun Date.getMinute() = toCalendar().get(Calendar.MINUTE)

/**
 * Returns the Calendar representation of date.
 */
fun Date.toCalendar(): Calendar {
    // A new calendar on each call, in the default zone and locale.
    return Calendar.getInstance().apply {
        time = this@toCalendar
    }
}
