/*
 * Holds the count of punch clock approvals still awaiting a response.
 */
package planday.repository.approveshifts.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class PunchClockAwaitingApprovalCountData(val count: Int)
