/*
 * Serializable request body carrying a single action for cover shifts.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class CoverShiftsChangeRequest(val action: CoverShiftsChangeRequestAction)
