package planday.util.extensions.extensions

import java.text.Normalizer
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.Locale

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import planday.util.extensions.enum_.DateSkeletonPattern
import planday.util.extensions.enum_.TimeSkeletonPattern
import planday.util.extensions.usecase.GetBestDateTimePatternUseCase
import planday.util.extensions.usecase.GetIs24HoursFormatUseCase
import planday.util.logger.TLog

/**
 * To support valid capitalization.
 */
fun String.capitalize(): String {
    // Locale.ROOT keeps titlecasing independent of the device language. Only a lowercase first
    // character is changed.
    return this.replaceFirstChar {
        if (it.isLowerCase()) it.titlecase(
            Locale.ROOT
        ) else it.toString()
    }
}

/**
 * Returns the first String's valid letter, found starting from the start of the String.
 *
 * @sample "#$test".firstLetter() = "t"
 *
 * @return the String with its first valid letter.
 */
fun String.firstLetter(): String {
    // Returns empty when the string has no letter at all, not just when it is empty.
    if (this.isEmpty()) return ""
    for (element in this) {
        if (element.isLetter()) {
            return element.toString()
        }
    }
    return ""
}

/**
 * This function would try to parse String with the pattern detected from its length,
 * if fails it will return date parsed with the
 * [InputDatePattern.YEAR_MONTH_DATE_HOUR_MINUTE_SECONDS_ZONE] pattern.
 */
fun String.toDateOrNull(): Date? {
    val locale = Locale.getDefault()
    return try {
        // An unsupported length throws inside the try, so the fallback pattern is tried for
        // such input.
        val pattern = detectInputPattern()
        // If the fallback pattern also fails, null is returned.
        SimpleDateFormat(pattern.pattern, locale).parse(this)!!
    } catch (e: Exception) {
        try {
            SimpleDateFormat(InputDatePattern.YEAR_MONTH_DATE_HOUR_MINUTE_SECONDS_ZONE.pattern, locale).parse(this)
        } catch (e: Exception) {
            null
        }
    }
}

/**
 * Given a String containing a date check if the date can be parsed with the
 * [InputDatePattern.YEAR_MONTH_DATE] pattern and then reformat the date without the year field.
 *
 * Returns null if the date can't be parsed.
 */
fun String.toShortDateOrNull(): String? {
    return try {
        // Parse failures are logged and turned into null, and the year is omitted from the output.
        LocalDate.parse(this, DateTimeFormatter.ofPattern(InputDatePattern.YEAR_MONTH_DATE.pattern))
            .formatWithSkeleton(DateSkeletonPattern.DATE_GENERIC_OMITYEAR)
    } catch (e: Exception) {
        TLog.logException(e)
        null
    }
}

/**
 * Chooses by length alone, not content. Lengths 10, 16, 19 and 20..24 are accepted, and any other
 * length throws.
 */
fun String.detectInputPattern(): InputDatePattern =
    when (this.length) {
        10 -> { InputDatePattern.YEAR_MONTH_DATE }
        16 -> { InputDatePattern.YEAR_MONTH_DATE_HOUR_MINUTE }
        19 -> { InputDatePattern.YEAR_MONTH_DATE_HOUR_MINUTE_SECONDS }
        in 20..24 -> { InputDatePattern.YEAR_MONTH_DATE_HOUR_MINUTE_SECONDS_MILLISECONDS }
        else -> { throw IllegalStateException("The date format of: \"$this\" is currently not supported") }
    }

/**
 * Converts a string in a 24h format to 12h or 24h [String], depending on User's
 * settings.
 *
 */
fun String.toTimeOrNull(): String? {
    return try {
        // Input must match the 24-hour full pattern, while the output follows the user's
        // 12/24-hour setting.
        LocalTime.parse(this, DateTimeFormatter.ofPattern(TimeSkeletonPattern.TWENTY_FOUR_HOUR_FULL.pattern))
            .toFormattedTime()
    } catch (e: Exception) {
        TLog.logException(e)
        null
    }
}

/**
 * Converts a string in a 12h/24h format to LocalTime.
 *
 */
fun String.toLocalTimeOrNull(): LocalTime? {
    // The setting is read on every call, so the expected input format can change between calls.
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
    val bestPattern = getBestDateTimePatternUseCase.getPattern(skeleton = timePattern.pattern)

    val formatter = DateTimeFormatter.ofPattern(bestPattern)
    // Only DateTimeParseException becomes null. A 24-hour string fails while the 12-hour setting
    // is active.
    return try {
        LocalTime.parse(this, formatter)
    } catch (e: DateTimeParseException) {
        null
    }
}

/**
 * Removes diacritics from a string.
 *
 * This function normalizes the input string to NFD (Normalization Form Decompose).
 * NFD is a form that decomposes characters into their diacritical elements.
 * After decomposition, it removes these diacritical elements.
 * For example, 'é' is decomposed into 'e' and '´', and the latter is removed.
 *
 * @receiver String the string to remove diacritics from
 * @return String the string without diacritics
 */
fun String.removeDiacritics(): String {
    // Letters with no decomposed form, such as 'ø', are left unchanged.
    return Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace("\\p{InCombiningDiacriticalMarks}+".toRegex(), "")
}
