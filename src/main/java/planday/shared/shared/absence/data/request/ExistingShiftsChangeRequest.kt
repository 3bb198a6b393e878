/*
 * Serializable body pairing an existing-shifts action with an optional shift type id.
 */
package planday.shared.shared.absence.data.request

import kotlinx.serialization.Serializable

@Serializable
internal data class ExistingShiftsChangeRequest(
	val action: ExistingShiftsActionRequest,
	val shiftTypeId: Int?,
)
