package planday.util.extensions.extensions

import java.util.Date
import java.util.Locale

/**
 * Helper class used to format date. Uses shorthand notation defined by [OutputDatePattern].
 */
object DateFormatter {

    /**
     * Parses the start and end strings and formats them as a shorthand date range.
     */
    fun formatRange(s: String?, s1: String?, outputTimePattern: OutputDatePattern) = formatDateRange(
        startDate = s?.toDateOrNull(),
        endDate = s1?.toDateOrNull(),
        outputDatePattern = outputTimePattern
    )

    /**
     * Format the input dates into a shorthand date range.
     */
    fun formatDateRange(startDate: Date?, endDate: Date?, outputDatePattern: OutputDatePattern) = String.format(
        format = "%s - %s",
        args = arrayOf(
            formatDateLowerCase(startDate, outputDatePattern),
            formatDateLowerCase(endDate, outputDatePattern)
        )
    )

    /**
     * A null date gives "?". Lowercasing uses the root locale so results do not change with device
     * casing rules, e.g. "Jan" becomes "jan".
     */
    fun formatDateLowerCase(date: Date?, outputDatePattern: OutputDatePattern): String =
        date?.formatDateWithPattern(outputDatePattern)?.lowercase(Locale.ROOT) ?: "?"

    /**
     * A null string falls through to "?" like a null date.
     */
    fun formatDateOrPlaceholder(s: String?, outputDatePattern: OutputDatePattern) =
        formatDateLowerCase(s?.toDateOrNull(), outputDatePattern)

    /**
     * Gives an empty string if both start and end are null, the shorthand of the single date if only one is
     * given or both are equal, and otherwise the shorthand format of the date range.
     */
    fun formatOptionalRange(s: String?, s1: String?, outputTimePattern: OutputDatePattern) = when {
        // Compares the raw strings, not parsed dates, so two spellings of the same moment still
        // produce a range.
        s != null && s1 != null && s != s1 -> formatRange(s, s1, outputTimePattern)
        // Reached when only one side is set, or both are equal; either way a single date is shown.
        s != null -> formatDateOrPlaceholder(s, outputTimePattern)
        s1 != null -> formatDateOrPlaceholder(s1, outputTimePattern)
        else -> ""
    }
}
