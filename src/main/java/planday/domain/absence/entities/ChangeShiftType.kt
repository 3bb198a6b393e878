/*
 * Choices for existing shifts: delete them or change their shift type.
 */
package planday.domain.absence.entities

enum class ChangeShiftType {
    DELETE,
    CHANGE_SHIFT_TYPE
}
