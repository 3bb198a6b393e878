/*
 * Response model pairing a time sheet with an optional trade time sheet, both decoded with
 * kotlinx.serialization.
 */
package planday.repository.shiftrequests.network.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The tradeTimeSheet key may hold JSON null, but timeSheet must decode to an object.
 */
@Serializable
data class AdministratorAwaitingApproval(
    @SerialName("timeSheet")
    val administratorAwaitingApprovalTimeSheet: AdministratorAwaitingApprovalTimeSheet,
    @SerialName("tradeTimeSheet")
    val administratorAwaitingApprovalTradeTimeSheet: AdministratorAwaitingApprovalTimeSheet?,
)
