/*
 * Wraps a single approval, typed like the awaiting items, under the "data" key.
 */
package planday.repository.approveshifts.network.model

import kotlinx.serialization.Serializable

@Serializable
internal data class PunchClockApprovedResponse(val data: PunchClockApprovalAwaitingData)
