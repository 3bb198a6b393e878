/*
 * Request body pairing an existing-shifts action with an optional shift type id; creation is
 * limited to this module.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LegacyExistingShiftsChangeRequest internal constructor(
    val action: LegacyExistingShiftsChangeRequestAction,
    val shiftTypeId: Long?
)
