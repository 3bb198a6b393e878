/*
 * Wraps the single CoverShiftsChangeAction chosen for cover shifts.
 */
package planday.domain.absence.entities

data class CoverShiftsChangeEntity(
        val action: CoverShiftsChangeAction
)
