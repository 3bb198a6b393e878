/*
 * Top-level response body, whose awaitingApproval list may be null rather than empty.
 */
package planday.repository.shiftrequests.network.model.response

import kotlinx.serialization.Serializable

@Serializable
data class EmployeeTimeSheetsAwaitingApprovalResponse(
    val awaitingApproval: List<EmployeeTimeSheetsAwaitingApproval>?,
)
