/*
 * Three attendance statuses; the constants carry no extra fields.
 */
package planday.repository.dashboard.model

public enum class AttendanceTypeResponse {
    LATE_TO_PUNCH_IN,
    LATE_TO_PUNCH_OUT,
    PUNCHED_IN;
}
