/*
 * Enum of options for cover shifts: create none, or create open.
 */
package planday.shared.shared.absence.domain.entity

@Suppress("EnumNaming")
enum class CoverShiftsAction {
    DoNotCreate,
    CreateOpen
}
