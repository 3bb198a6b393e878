/*
 * Holds the chosen ExistingShiftsAction plus an optional, nullable shift type id.
 */
package planday.shared.shared.absence.domain.entity

data class ExistingShiftsChangeInput(
    val action: ExistingShiftsAction,
    val shiftTypeId: Int?
)
