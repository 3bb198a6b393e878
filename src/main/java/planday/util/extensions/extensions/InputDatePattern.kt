package planday.util.extensions.extensions

/**
 * Shorthand notation for input date and time.
 *
 * @property pattern the string representation of given pattern
 */
enum class InputDatePattern(val pattern: String) {
    YEAR_MONTH_DATE("yyyy-MM-dd"),
    YEAR_MONTH_DATE_HOUR_MINUTE("yyyy-MM-dd'T'HH:mm"),
    YEAR_MONTH_DATE_HOUR_MINUTE_SECONDS("yyyy-MM-dd'T'HH:mm:ss"),
    /**
     * SS is a millisecond count in SimpleDateFormat, not hundredths.
     */
    YEAR_MONTH_DATE_HOUR_MINUTE_SECONDS_MILLISECONDS("yyyy-MM-dd'T'HH:mm:ss.SS"),
    /**
     * 'Z' is quoted, so it is matched as a literal and not parsed as a zone.
     */
    YEAR_MONTH_DATE_HOUR_MINUTE_SECONDS_ZONE("yyyy-MM-dd'T'HH:mm:ss'Z'")
}
