/*
 * Serializable payload holding an optional message, a notify flag, optional cover and existing
 * shift changes, and related request ids.
 */
package planday.repository.absence.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AbsenceApproveRequest(
    val message: String?,
    val notify: Boolean,
    val coverShiftsChange: CoverShiftsChangeRequest?,
    val existingShiftsChange: ExistingShiftsChangeRequest?,
    val relatedRequestIds: List<String>,
)
