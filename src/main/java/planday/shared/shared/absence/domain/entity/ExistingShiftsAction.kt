/*
 * Enum of options for existing shifts: delete, or change shift type.
 */
package planday.shared.shared.absence.domain.entity

@Suppress("EnumNaming")
enum class ExistingShiftsAction {
    Delete,
    ChangeShiftType
}
