/*
 * Enumerates six attendance states; declaration order fixes each constant's ordinal.
 */
package planday.features.attendance.widget.viewmodel

enum class AttendanceStatus {
    LATE,
    PUNCHED_IN,
    COMING_LATE,
    PUNCHED_OUT,
    WORKING_TODAY,
    PUNCH_OUT_LATE,
}
