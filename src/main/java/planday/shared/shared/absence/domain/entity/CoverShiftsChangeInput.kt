/*
 * Wraps the single chosen CoverShiftsAction for cover shifts.
 */
package planday.shared.shared.absence.domain.entity

data class CoverShiftsChangeInput(
    val action: CoverShiftsAction
)
