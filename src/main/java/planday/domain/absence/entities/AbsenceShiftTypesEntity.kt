/*
 * Pairs an untyped shift type list with a network-model response that may be null.
 */
package planday.domain.absence.entities

import planday.repository.absence.network.model.AbsenceShiftTypeResponse

interface AbsenceShiftTypesEntity {
    val shiftTypes: List<*>
    val shiftTypeResponse: AbsenceShiftTypeResponse?
}
