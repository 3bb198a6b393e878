/*
 * Turns a date-time into text: by an OutputDatePattern, as the locale's short date, or as time of
 * day.
 */
package planday.util.extensions.extensions

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

fun LocalDateTime.formatWithPattern(pattern: OutputDatePattern): String =
    DateTimeFormatter.ofPattern(pattern.pattern).format(this)

fun LocalDateTime.formatShortDate(): String =
    DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).format(this.toLocalDate())

/**
 * Delegates to toFormattedTime, so the user's 12/24-hour setting applies.
 */
fun LocalDateTime.formatTimeOfDay(): String =
    this.toLocalTime().toFormattedTime()
