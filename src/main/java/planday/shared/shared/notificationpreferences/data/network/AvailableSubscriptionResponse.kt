/*
 * Serializable shape of one available subscription, as a type string and a category string.
 */
package planday.shared.shared.notificationpreferences.data.network

import kotlinx.serialization.Serializable

@Serializable
internal data class AvailableSubscriptionResponse(
    val type: String,
    val category: String,
)
