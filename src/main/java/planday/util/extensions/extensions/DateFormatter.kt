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
    fun formatRange(startDate: String?, endDate: String?, outputDatePattern: OutputDatePattern) = formatDateRange(
        startDate = startDate?.toDateOrNull(),
        endDate = endDate?.toDateOrNull(),
        outputDatePattern = outputDatePattern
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
    fun formatDateOrPlaceholder(date: String?, outputDatePattern: OutputDatePattern) =
        formatDateLowerCase(date?.toDateOrNull(), outputDatePattern)

    /**
     * Gives an empty string if both start and end are null, the shorthand of the single date if only one is
     * given or both are equal, and otherwise the shorthand format of the date range.
     */
    fun formatOptionalRange(startDate: String?, endDate: String?, outputDatePattern: OutputDatePattern) = when {
        // Compares the raw strings, not parsed dates, so two spellings of the same moment still
        // produce a range.
        startDate != null && endDate != null && startDate != endDate -> formatRange(startDate, endDate, outputDatePattern)
        // Reached when only one side is set, or both are equal; either way a single date is shown.
        startDate != null -> formatDateOrPlaceholder(startDate, outputDatePattern)
        endDate != null -> formatDateOrPlaceholder(endDate, outputDatePattern)
        else -> ""
    }
}
