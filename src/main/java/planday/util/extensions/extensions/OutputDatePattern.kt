/*
 * Holds DateTimeFormatter pattern strings that formatWithPattern passes to ofPattern. Entries
 * using h and a print 12-hour time; those using H print 24-hour time.
 */
package planday.util.extensions.extensions

enum class OutputDatePattern(val pattern: String) {
    TWELVE_FULL("hh:mm a"),
    TWENTY_FOUR_FULL("HH:mm"),
    YEAR("yyyy"),
    DATE_MONTH_YEAR("dd-MM-yyyy"),
    YEAR_MONTH_DATE("yyyy-MM-dd"),
    YEAR_MONTH_DATE_HOUR_MINUTE("yyyy-MM-dd'T'HH:mm"),
    DATE_LITERAL_MONTH_YEAR("d MMM yyyy"),
    DATE_LITERAL_MONTH("d MMM"),
    WEEK_DAY_DATE_LITERAL_MONTH_YEAR("EEE d MMM yyyy"),
    WEEK_DAY_LITERAL_MONTH_DATE_TIME("EEE MMM d, HH:mm"),
    WEEK_DAY_LITERAL_MONTH_DATE("EEE MMM d"),
    MONTH_DATE_TIME("MMM d, HH:mm"),
    MONTH_DATE_TIME_TWELVE("MMM d, hh:mma"),
    MONTH_DATE_YEAR_TIME("MMM d yyyy, HH:mm"),
    MONTH_DATE_YEAR("MMM d, yyyy"),
    MONTH_DATE_YEAR_TIME_TWELVE("MMM d yyyy, hh:mma"),
    MONTH_YEAR("MMM yyyy"),
    DATE("dd"),
    WEEK_DAY("EEE"),
    /**
     * Despite its name, prints 12-hour time with a marker, so 14:05 becomes 02:05PM in an English
     * locale.
     */
    HOUR_MINUTE("hh:mma"),
    MONTH("MMM"),
    MONTH_NAME("MMMM"),
    /**
     * Single letters print numbers without zero padding; S prints one fraction-of-second digit.
     */
    REST_VALUE("yyyy-M-d-H-m-s-S")
}
