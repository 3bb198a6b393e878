@file:JvmName("TimeSpanSecondsSerializerKt")

package planday.shared.shared.serialization

/**
 * Parses a time string and returns the total number of seconds.
 *
 * Handles time strings in the following formats:
 * - HH:mm:ss (e.g., "08:45:00")
 * - d.HH:mm:ss (e.g., "8.00:00:00" for days)
 * - HH:mm:ss.SSS (e.g., "08:45:00.000")
 * - d.HH:mm:ss.SSS (e.g., "8.00:00:00.000")
 *
 * Milliseconds are accepted but not included in the result.
 *
 * @param string Time string in one of the supported formats
 * @return Total number of seconds from the time string
 * @throws IllegalArgumentException if the time format is invalid
 */
public fun parseSeconds(string: String): Long {
  // An empty string, or one with more or fewer than two colons, fails here before any number is
  // read.
  val components = string.split(":").takeIf { it.size == 3 }
    ?: throw IllegalArgumentException("TimeSpan must have exactly 3 colon-separated components (HH:mm:ss)")
  val daysHoursString = components[0]
  val minutesString = components[1]
  val secondsString = components[2]

  // A dot in the first component separates days from hours. More than one dot is rejected.
  val daysHoursParts = daysHoursString.split(".")
  val (days, hours) = when (daysHoursParts.size) {
    1 -> {
      val hours = daysHoursParts[0].toIntOrNull()
        ?: throw IllegalArgumentException("Invalid hours component: ${daysHoursParts[0]}")
      0 to hours
    }
    2 -> {
      val days = daysHoursParts[0].toIntOrNull()
        ?: throw IllegalArgumentException("Invalid days component: ${daysHoursParts[0]}")
      val hours = daysHoursParts[1].toIntOrNull()
        ?: throw IllegalArgumentException("Invalid hours component: ${daysHoursParts[1]}")
      days to hours
    }
    else -> throw IllegalArgumentException("Invalid days/hours format: $daysHoursString")
  }

  val minutes = minutesString.toIntOrNull()
    ?: throw IllegalArgumentException("Invalid minutes component: $minutesString")

  // Only the text before the first dot counts. Anything after it is dropped unchecked, so
  // milliseconds never reach the total.
  val secondsParts = secondsString.split(".")
  val seconds = secondsParts[0].toIntOrNull()
    ?: throw IllegalArgumentException("Invalid seconds component: ${secondsParts[0]}")

  // Long factors keep large hours or days from overflowing Int. Components are not range-checked:
  // "00:90:00" gives 5400, and "1.02:03:04" gives 86400 + 7200 + 180 + 4 = 93784.
  return minutes * 60L + (hours * 3600L + days * 86400L) + seconds
}
