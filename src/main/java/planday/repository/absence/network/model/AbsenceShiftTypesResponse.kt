/*
 * Deserializable shift-type payload that also serves directly as the domain
 * AbsenceShiftTypesEntity, with no separate mapping step.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable
import planday.domain.absence.entities.AbsenceShiftTypesEntity

@Serializable
data class AbsenceShiftTypesResponse(
    val defaultShiftType: AbsenceShiftTypeResponse?,
    override val shiftTypes: List<AbsenceShiftTypeResponse>
): AbsenceShiftTypesEntity {
    /**
     * Forwards defaultShiftType unchanged, including null.
     */
    override val shiftTypeResponse: AbsenceShiftTypeResponse?
        get() = defaultShiftType
}
