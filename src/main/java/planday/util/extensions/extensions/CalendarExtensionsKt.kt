package planday.util.extensions.extensions

import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date

/**
 * Day of year
 */
val Calendar.dayOfYear: Int
    get() = get(Calendar.DAY_OF_YEAR)

/**
 * Set [Year], [Month] and [DayOfMonth] to the provided [calendar].
 */
fun Calendar.copyDate(calendar: Calendar) {
    set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH))
    set(Calendar.MONTH, calendar.get(Calendar.MONTH))
    set(Calendar.YEAR, calendar.get(Calendar.YEAR))
}

/**
 *  Returns a [Date] from [Calendar]
 */
fun Calendar.toDate(): Date {
    // Same instant as the calendar; its zone is not carried by the Date.
    return time
}

/**
 * Convert to local date time.
 */
fun Calendar.toLocalDateTime(): LocalDateTime {
    // Calendar months start at 0 and LocalDateTime months at 1, so month 2 becomes 3. Milliseconds
    // and the calendar's zone are dropped.
    return LocalDateTime.of(
        this.get(Calendar.YEAR),
        this.get(Calendar.MONTH) + 1,
        this.get(Calendar.DAY_OF_MONTH),
        this.get(Calendar.HOUR_OF_DAY),
        this.get(Calendar.MINUTE),
        this.get(Calendar.SECOND),
    )
}
