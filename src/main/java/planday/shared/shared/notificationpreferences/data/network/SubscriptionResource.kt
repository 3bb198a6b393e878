package planday.shared.shared.notificationpreferences.data.network

import io.ktor.resources.Resource

import kotlinx.serialization.Serializable

/**
 * Type-safe URL builder for the
 * `/v1.0/subscriptions/{channel}/{destination}` endpoint.
 *
 * Used with Ktor's `Resources` plugin so the wire path is derived from the
 * serializable instance values rather than from manual string templating.
 */
@Serializable
@Resource("/v1.0/subscriptions/{channel}/{destination}")
internal class SubscriptionResource(
    val channel: String,
    val destination: String,
)
