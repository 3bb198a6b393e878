@file:JvmName("TimeSpanSerializerKt")

package planday.shared.shared.serialization

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Formats a Duration into a time string using appropriate format.
 *
 * Supported formats based on duration value:
 * - HH:mm:ss (when days:hours:minutes:seconds are > 0)
 * - d.HH:mm:ss (when intervals include days)
 * - HH:mm:ss.SSS (when intervals include milliseconds)
 * - d.HH:mm:ss.SSS (when intervals include days AND milliseconds)
 *
 * @return Formatted time string
 */
public fun Duration.formatTimeSpan(): String = buildString {
  // For 1.02:03:04.500, inWholeSeconds is 93784, which splits into 1 day, 2 hours, 3 minutes and 4
  // seconds plus 500 ms, giving "1.02:03:04.500".
  val totalSeconds = inWholeSeconds
  val days = (totalSeconds / 86400).toInt()
  val secondsAfterDays = totalSeconds % 86400
  val hours = (secondsAfterDays / 3600).toInt()
  val secondsAfterHours = secondsAfterDays % 3600
  val minutes = (secondsAfterHours / 60).toInt()
  val seconds = (secondsAfterHours % 60).toInt()
  // This is taken from the full millisecond count, so anything below a millisecond is truncated.
  val milliseconds = (inWholeMilliseconds % 1000).toInt()

  // Add days if present
  if (days > 0) {
    // Days are written unpadded, and only when at least one full day is present.
    append(days)
    append('.')
  }

  // Add HH:mm:ss
  append(
    "${hours.toString().padStart(2, '0')}:${minutes.toString().padStart(2, '0')}:${seconds.toString().padStart(2, '0')}"
  )

  // Add milliseconds if present
  if (milliseconds > 0) {
    append('.')
    // Three digits are needed because parseTimeSpan reads the fraction as a whole number of
    // milliseconds, so 5 ms must be ".005".
    append(milliseconds.toString().padStart(3, '0'))
  }
}

/**
 * Parses a time string in one of the formats HH:mm:ss, d.HH:mm:ss, HH:mm:ss.SSS or d.HH:mm:ss.SSS
 * into a Duration.
 *
 * @throws IllegalArgumentException if the time format is invalid
 */
public fun parseTimeSpan(string: String): Duration {
  val parts = string.split(":")
  if (parts.size != 3) {
    throw IllegalArgumentException("wrongStringFormat")
  }
  val daysHoursParts = parts[0].split(".")
  val minutesString = parts[1]
  val secondsParts = parts[2].split(".")

  val days: Int
  val hours: Int
  when (daysHoursParts.size) {
    1 -> {
      // split always returns at least one element, so a value exists here. Empty text such as
      // "1.:00:00" still fails in parseComponent.
      hours = parseComponent(daysHoursParts.getOrNull(0))
      days = 0
    }
    2 -> {
      days = parseComponent(daysHoursParts.getOrNull(0))
      hours = parseComponent(daysHoursParts.getOrNull(1))
    }
    else -> throw IllegalArgumentException("wrongStringFormat")
  }

  val minutes = parseComponent(minutesString)

  val seconds: Int
  val milliseconds: Int
  when (secondsParts.size) {
    1 -> {
      seconds = parseComponent(secondsParts.getOrNull(0))
      milliseconds = 0
    }
    2 -> {
      seconds = parseComponent(secondsParts.getOrNull(0))
      // The fraction counts milliseconds as an integer, not a decimal: ".5" gives 5 ms, while
      // ".500" gives 500 ms.
      milliseconds = parseComponent(secondsParts.getOrNull(1))
    }
    else -> throw IllegalArgumentException("wrongStringFormat")
  }

  // Long arithmetic avoids Int overflow. Out-of-range components like 90 minutes are added as
  // given.
  return (minutes * 60L + (hours * 3600L + days * 86400L) + seconds).toDuration(DurationUnit.SECONDS) +
    milliseconds.toDuration(DurationUnit.MILLISECONDS)
}

/** Parses a single numeric time component, rejecting missing or non-numeric values. */
public fun parseComponent(value: String?): Int {
  if (value != null) {
    val number = value.toIntOrNull()
    if (number != null) {
      return number
    }
  }
  // Every failure uses one message. The serializers wrap it together with the input.
  throw IllegalArgumentException("wrongStringFormat")
}
