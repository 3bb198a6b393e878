package planday.util.extensions.extensions

import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.util.extensions.enum_.TimeSkeletonPattern
import planday.util.extensions.usecase.GetBestDateTimePatternUseCase
import planday.util.extensions.usecase.GetIs24HoursFormatUseCase

/**
 * Formats a LocalTime in 12-hour or 24-hour format, depending on the user's settings,
 * using the best pattern for the default locale.
 */
fun LocalTime.toFormattedTime(): String {
    // Resolved from Koin on every call, so a changed 24-hour setting applies to the next format
    // without restarting.
    val getIs24HoursFormatUseCase = object : KoinComponent {
        val value: GetIs24HoursFormatUseCase by inject()
    }.value
    val is24HourFormat = getIs24HoursFormatUseCase.execute()

    val timePattern = if (is24HourFormat) {
        TimeSkeletonPattern.TWENTY_FOUR_HOUR
    } else {
        TimeSkeletonPattern.TWELVE_HOUR
    }

    val getBestDateTimePatternUseCase = object : KoinComponent {
        val value: GetBestDateTimePatternUseCase by inject()
    }.value

    // The skeleton becomes a pattern for the default locale, so field order, separators and the
    // AM/PM position follow that locale.
    val bestPattern = getBestDateTimePatternUseCase.getPattern(
        skeleton = timePattern.pattern
    )

    val formatter = DateTimeFormatter.ofPattern(bestPattern)

    return this.format(formatter)
}

/**
 * Formats a LocalTime with specific format preferences.
 *
 * @param is24HourFormat Controls 24-hour vs 12-hour format
 * @param includeHourPrefix Controls whether the 12-hour format includes the AM/PM marker
 * @return Formatted time string
 */
fun LocalTime.formatTimeWithOptions(
    is24HourFormat: Boolean,
    includeHourPrefix: Boolean
): String {
    val defaultLocale = Locale.getDefault()
    val formatter = when {
        // 24-hour format takes precedence over hour prefix preference
        is24HourFormat -> {
            // Single H has no leading zero, so 09:05 gives "9:05" and 14:30 gives "14:30".
            DateTimeFormatter.ofPattern("H:mm", defaultLocale)}

        // For 12-hour format, respect the includeHourPrefix preference
        includeHourPrefix -> {
            // Include AM/PM
            DateTimeFormatter.ofPattern("h:mm a", defaultLocale)
        }
        else -> {
            // No AM/PM
            DateTimeFormatter.ofPattern("h:mm", defaultLocale)
        }
    }

    // Without the marker, 09:05 and 21:05 both print "9:05".
    return this.format(formatter)
}
