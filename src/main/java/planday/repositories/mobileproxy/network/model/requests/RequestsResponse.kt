/*
 * Top-level requests payload, holding a list of actions, each decoded as a RequestsAction.
 */
package planday.repositories.mobileproxy.network.model.requests

import kotlinx.serialization.Serializable

@Serializable
data class RequestsResponse(
    val actions: List<RequestsAction>
)
