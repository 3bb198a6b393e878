/*
 * One action in a requests response: its type, a color string, and a nullable count and exception.
 */
package planday.repositories.mobileproxy.network.model.requests

import kotlinx.serialization.Serializable
import planday.repositories.mobileproxy.network.model.RequestsException

@Serializable
data class RequestsAction(
    val actionType: ActionType,
    val color: String,
    val count: Int?,
    val exception: RequestsException?
)
