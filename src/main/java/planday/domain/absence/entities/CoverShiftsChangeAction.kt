/*
 * Two cover shift actions, CREATE_OPEN or DO_NOT_CREATE, used by CoverShiftsChangeEntity.
 */
package planday.domain.absence.entities

enum class CoverShiftsChangeAction {
    CREATE_OPEN,
    DO_NOT_CREATE
}
