/*
 * Ktor typed resource with no parameters, so every request resolves to this one path.
 */
package planday.shared.shared.notificationpreferences.data.network

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Resource("/mobile/v1.0/subscriptions/available")
@Serializable
internal class AvailableSubscriptionsResource
