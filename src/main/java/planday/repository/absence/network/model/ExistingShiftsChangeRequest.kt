/*
 * Serializable body pairing an existing-shifts action with a nullable shiftTypeId.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class ExistingShiftsChangeRequest(
    val action: ExistingShiftsChangeRequestAction,
    val shiftTypeId: Long?
)
