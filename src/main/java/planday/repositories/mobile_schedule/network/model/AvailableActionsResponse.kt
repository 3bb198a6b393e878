/*
 * Holds the list of action names the server reports as available.
 */
package planday.repositories.mobile_schedule.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AvailableActionsResponse(val availableActions: List<String>)
