/*
 * One page of punch clock approvals awaiting a response, plus its paging information.
 */
package planday.repository.approveshifts.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PunchClockApprovalsAwaitingResponse(
    val paging: Paging,
    var data: List<PunchClockApprovalAwaitingData>,
)
