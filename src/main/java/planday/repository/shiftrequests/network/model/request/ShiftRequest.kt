/*
 * Serializable shift request body: a numeric action type plus optional trade timesheet and
 * colleague ids.
 */
package planday.repository.shiftrequests.network.model.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ShiftRequest(@SerialName("actionType") val actionType: Long,
                        @SerialName("tradeTimeSheetId") val tradeTimeSheetId: Long?,
                        @SerialName("colleagueId") val colleagueId: Long?) {

    /**
     * Builds a request with only an action type, leaving both ids null.
     */
    constructor(actionType: Long) : this(actionType, null, null)
}
