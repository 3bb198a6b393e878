/*
 * Lists the three attendance states that the attendance widget distinguishes.
 */
package planday.feature.overview.view.widgets.attendance.viewmodel

internal enum class WidgetAttendanceStatus {
    LATE,
    PUNCHED_IN,
    PUNCH_OUT_LATE
}
