/*
 * Serializable body of the approve call; the shift-change fields are null when no change is given,
 * and relatedRequestIds is always sent.
 */
package planday.shared.shared.absence.data.request

import kotlinx.serialization.Serializable

@Serializable
internal data class AbsenceApproveRequest(
    val message: String?,
    val notify: Boolean,
    val costAllocationDepartmentId: Long?,
    val coverShiftsChange: CoverShiftsChangeRequest?,
    val existingShiftsChange: ExistingShiftsChangeRequest?,
    val relatedRequestIds: List<Long>
)
