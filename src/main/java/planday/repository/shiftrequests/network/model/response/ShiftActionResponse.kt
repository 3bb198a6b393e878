/*
 * Holds a shift action's result: a pending-approval flag, the timesheet and an optional traded
 * timesheet keyed "TradeTimeSheet".
 */
package planday.repository.shiftrequests.network.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShiftActionResponse(
    val awaitingApproval: Boolean,
    val timeSheet: ShiftActionTimeSheet,
    @SerialName("TradeTimeSheet")
    val tradeTimeSheet: ShiftActionTimeSheet?,
)
