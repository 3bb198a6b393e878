/*
 * Shift assignment types: your shift, open shift, colleague shift or UNKNOWN.
 */
package planday.domain.dashboard.model

enum class ShiftAssignmentTypeEntity {
    YOUR_SHIFT,
    OPEN_SHIFT,
    COLLEAGUE_SHIFT,
    UNKNOWN
}
