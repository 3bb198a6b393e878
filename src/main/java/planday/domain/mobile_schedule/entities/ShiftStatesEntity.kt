/*
 * Shift states; payroll approval is the only named state besides UNKNOWN.
 */
package planday.domain.mobile_schedule.entities

enum class ShiftStatesEntity {
    APPROVED_FOR_PAYROLL,
    UNKNOWN,
}
