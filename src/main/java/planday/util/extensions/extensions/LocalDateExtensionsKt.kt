package planday.util.extensions.extensions

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

import planday.domain.language.LocaleProvider
import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.usecase.GetBestDateTimePatternUseCase

/**
 * Formatting provided [LocalDate] with a idomatic [DateSkeletonPattern].
 * Provided method will internaly convert [DateSkeletonPattern.pattern] into the best matching pattern for the
 * device locale.
 */
fun LocalDate.formatWithSkeleton(skeleton: DateSkeletonPattern): String {
    // Looks up the use case through Koin on every call, so Koin must already be started.
    val useCase = getKoinInstance<GetBestDateTimePatternUseCase>()

    // The skeleton is turned into a locale pattern first; both that pattern and the month names
    // follow the supported device locale.
    return java.time.format.DateTimeFormatter.ofPattern(
        useCase.getPattern(skeleton.pattern),
        LocaleProvider.getSupportedDeviceLocale()
    ).let { this.format(it) }
}

/**
 * Format [LocalDate] using shorthand notation defined by [OutputDatePattern].
 *
 * @return Formatted representation of date
 */
fun LocalDate.formatWithPattern(pattern: OutputDatePattern): String =
    java.time.format.DateTimeFormatter
        .ofPattern(pattern.pattern)
        .format(this)


/**
 * Formats this date and [endDate] as a short range, or as a single date when both are equal.
 */
fun LocalDate.formatDateRange(endDate: LocalDate): String {
    // A fixed pattern, not a skeleton, so the day comes before the month in every locale; only
    // names are localised.
    val pattern: String = "d MMM"
    val localeFormatter = DateTimeFormatter.ofPattern(pattern, LocaleProvider.getSupportedDeviceLocale())
    return when (this) {
        // Equal dates collapse to one, e.g. "5 Mar" instead of "5 Mar - 5 Mar".
        endDate -> {
            format(localeFormatter).toString()
        }

        else -> {
            "${format(localeFormatter)} - ${endDate.format(localeFormatter)}"
        }
    }
}

/**
 * Converts epoch milliseconds to a [LocalDate] in UTC.
 */
fun Long.toLocalDate(): LocalDate =
    LocalDateTime
        .ofInstant(Instant.ofEpochMilli(this), ZoneId.of("UTC"))
        .toLocalDate()
