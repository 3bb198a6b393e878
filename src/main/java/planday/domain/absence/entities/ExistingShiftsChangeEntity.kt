/*
 * Pairs an existing-shift action with a shift type id that may be null.
 */
package planday.domain.absence.entities

data class ExistingShiftsChangeEntity(
        val action: ChangeShiftType,
        val shiftTypeId: Long?
)
