package planday.util.extensions.enum_

/**
 * Values are skeletons, not final patterns: they name fields and widths, and the locale decides
 * their order and separators.
 */
enum class DateSkeletonPattern(val pattern: String) {
    // Numeric - Compact
    /**
     * Date: yyyyMd
     * Standalone month + day: Md
     * Standalone month - year: yyyyM
     */
    DATE_COMPACT("yyyyMd"),
    /**
     * Each OMIT variant drops one field from its base skeleton, e.g. yyyyMd without d gives yyyyM.
     */
    DATE_COMPACT_OMITDAY("yyyyM"),
    DATE_COMPACT_OMITYEAR("Md"),

    // Generic
    /**
     * Date: yyyyMMMd (short month)
     * Standalone month + day: MMMd (short month)
     * Standalone month - year: yyyyMMM (short month)
     */
    DATE_GENERIC("yyyyMMMd"),
    DATE_GENERIC_OMITDAY("yyyyMMM"),
    DATE_GENERIC_OMITYEAR("MMMd"),

    // Generic - Specific
    /**
     * Date: yyyyMMMdEEE (short month, short weekday)
     * Standalone month + day: MMMdEEE (short month, short weekday)
     * Standalone month - year: N/A
     */
    DATE_SPECIFIC("yyyyMMMdEEE"),
    DATE_SPECIFIC_OMITYEAR("MMMdEEE"),

    // Generic - Specific - 'Verbose Month' Pattern
    /**
     * Date: yyyyMMMMdEEE (verbose month, short weekday)
     * Standalone month + day: MMMMdEEE (verbose month, short weekday)
     * Standalone month - year: yyyyMMMM (verbose month)
     */
    DATE_SPECIFIC_VERBOSEMONTH("yyyyMMMMdEEE"),
    DATE_SPECIFIC_VERBOSEMONTH_OMIT_WEEKDAY("yyyyMMMMd"),
    DATE_SPECIFIC_VERBOSEMONTH_OMITDAY("yyyyMMMM"),
    DATE_SPECIFIC_VERBOSEMONTH_OMITYEAR("MMMMdEEE"),

    // Generic - Specific - 'Verbose Day' Pattern
    /**
     * Date: yyyyMMMdEEEE (short month, long weekday)
     * Standalone month + day: MMMdEEEE (short month, long weekday)
     * Standalone month - year: N/A
     */
    DATE_SPECIFIC_VERBOSEDAY("yyyyMMMdEEEE"),
    DATE_SPECIFIC_VERBOSEDAY_OMITYEAR("MMMdEEEE"),

    // Generic - Specific - 'Verbose Month Day' Pattern
    /**
     * Date: yyyyMMMMdEEEE (verbose month, long weekday)
     * Standalone month + day: MMMMdEEEE (verbose month, long weekday)
     * Standalone month - year: N/A
     */
    DATE_SPECIFIC_VERBOSEMONTHDAY("yyyyMMMMdEEEE"),
    DATE_SPECIFIC_VERBOSEMONTHDAY_OMITYEAR("MMMMdEEEE"),

    // Single Components
    DATE_STANDALONE_MONTH("LLL"),
    DATE_STANDALONE_DAY("d"),
    DATE_STANDALONE_WEEKDAY("EEEE"),
    /**
     * ccc is the standalone short weekday, while EEEE above gives the full weekday name.
     */
    DATE_STANDALONE_DAYOFWEEK("ccc"),
    DATE_STANDALONE_YEAR("yyyy"),

    // Other
    DATE_DAY_FULL_MONTH("d MMMM")
}
