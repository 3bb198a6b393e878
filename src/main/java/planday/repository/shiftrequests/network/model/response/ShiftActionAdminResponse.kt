/*
 * Deserializes an admin shift action result: a required timesheet plus a trade timesheet that may
 * be null.
 */
package planday.repository.shiftrequests.network.model.response

import kotlinx.serialization.Serializable

@Serializable
data class ShiftActionAdminResponse(
    val timeSheet: ShiftActionAdminTimeSheet,
    val tradeTimeSheet: ShiftActionAdminTimeSheet?
)
