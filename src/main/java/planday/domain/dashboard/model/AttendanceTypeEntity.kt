/*
 * Enumerates the three attendance categories that an attendance widget item can be grouped under.
 */
package planday.domain.dashboard.model

enum class AttendanceTypeEntity {
    LATE_TO_PUNCH_IN,
    LATE_TO_PUNCH_OUT,
    PUNCHED_IN,
}
