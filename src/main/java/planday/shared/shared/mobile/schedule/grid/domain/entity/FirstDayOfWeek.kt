/*
 * Maps wire day names to enum values carrying ISO day numbers, from Monday as 1 through Sunday as
 * 7.
 */
package planday.shared.shared.mobile.schedule.grid.domain.entity

@Suppress("MagicNumber") // ISO day-of-week numbers.
enum class FirstDayOfWeek(val wire: String, val isoDayNumber: Int) {
    MONDAY("Monday", 1),
    TUESDAY("Tuesday", 2),
    WEDNESDAY("Wednesday", 3),
    THURSDAY("Thursday", 4),
    FRIDAY("Friday", 5),
    SATURDAY("Saturday", 6),
    SUNDAY("Sunday", 7),
    ;

    companion object {
        /**
         * Matches case-sensitively, so "monday", null or unknown names return null.
         */
        fun fromWire(wire: String?): FirstDayOfWeek? = entries.firstOrNull { it.wire == wire }
    }
}
