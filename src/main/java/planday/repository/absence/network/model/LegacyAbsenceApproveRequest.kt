/*
 * Serializable body for approving an absence: an optional message, optional shift-change parts, a
 * notify flag and the ids of related requests.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class LegacyAbsenceApproveRequest(
    val message: String?,
    val notify: Boolean,
    val coverShiftsChange: LegacyCoverShiftsChangeRequest?,
    val existingShiftsChange: LegacyExistingShiftsChangeRequest?,
    val relatedRequestIds: List<Int>
)
