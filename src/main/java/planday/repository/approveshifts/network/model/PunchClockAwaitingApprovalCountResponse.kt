/*
 * Wraps the awaiting approval count object under the "data" key.
 */
package planday.repository.approveshifts.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class PunchClockAwaitingApprovalCountResponse(val data: PunchClockAwaitingApprovalCountData)
