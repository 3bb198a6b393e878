/*
 * Declares a serializable singleton that holds no fields.
 */
package planday.shared.shared.notificationpreferences.data.network

import kotlinx.serialization.Serializable

@Serializable
internal data object SubscriptionFlag
