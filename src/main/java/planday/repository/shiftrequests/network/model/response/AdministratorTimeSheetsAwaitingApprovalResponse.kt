/*
 * Decodes the response body's "awaitingApproval" array into a list, where a JSON null gives a null
 * list.
 */
package planday.repository.shiftrequests.network.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdministratorTimeSheetsAwaitingApprovalResponse(
    @SerialName("awaitingApproval")
    val administratorAwaitingApprovalAdmin: List<AdministratorAwaitingApproval>?
)
