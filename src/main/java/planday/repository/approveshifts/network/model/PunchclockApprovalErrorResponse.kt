package planday.repository.approveshifts.network.model

import kotlinx.serialization.Serializable

/**
 * PunchclockApprovalErrorResponse
 *
 * @property error the error
 *
 */
@Serializable
data class PunchclockApprovalErrorResponse(val error: PunchclockApprovalError)
