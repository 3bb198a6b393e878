/*
 * Sends subscribe and unsubscribe requests to the notification preferences service. Each call
 * first resolves the service base URL through the discovery use case and gets a client for that
 * URL. It then sends a PUT with a JSON body or a DELETE to the path built from the channel's wire
 * value and the destination. Cancellation is rethrown unchanged. Any other failure, including one
 * during discovery, is wrapped in SubscriptionRequestException and tagged with the operation name.
 */
package planday.shared.shared.notificationpreferences.data.network

import io.ktor.client.plugins.resources.delete
import io.ktor.client.plugins.resources.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

import java.util.concurrent.CancellationException

import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.general.network.SharedModuleHTTPClient
import planday.shared.shared.notificationpreferences.domain.entity.NotificationChannel
import planday.shared.shared.notificationpreferences.domain.entity.SubscriptionType

internal class NotificationSubscriptionsApiImpl(
    private val httpClient: SharedModuleHTTPClient,
    private val discoveryUrlUseCase: GetDiscoveryUrlUseCase,
) : NotificationSubscriptionsApi {

    override suspend fun subscribe(
        channel: NotificationChannel,
        destination: String,
        subscriptions: Set<SubscriptionType>,
    ) {
        try {
            // The base URL is looked up on every call; nothing is cached in this class.
            val baseUrl = discoveryUrlUseCase.invoke(
                GetDiscoveryUrlUseCase.ServiceType.NotificationPreferencesApi,
            )
            val client = httpClient.getClient(baseUrl)
            client.put(SubscriptionResource(channel.wireValue, destination)) {
                contentType(ContentType.Application.Json)
                // The body is built only from the given set, so the PUT sends the full
                // subscription list for this channel and destination.
                setBody(UpdateSubscriptionsRequest.fromSubscriptionTypes(subscriptions))
            }
        } catch (expected: CancellationException) {
            // Cancellation must propagate unwrapped.
            throw expected
        } catch (error: Throwable) {
            // Discovery, client and HTTP errors all end up here, so callers see a single exception
            // type.
            throw SubscriptionRequestException("subscribe", error)
        }
    }

    override suspend fun unsubscribe(
        channel: NotificationChannel,
        destination: String,
    ) {
        try {
            val baseUrl = discoveryUrlUseCase.invoke(
                GetDiscoveryUrlUseCase.ServiceType.NotificationPreferencesApi,
            )
            val client = httpClient.getClient(baseUrl)
            // No body is sent; only the channel and destination path segments pick the
            // subscription to remove.
            client.delete(SubscriptionResource(channel.wireValue, destination))
        } catch (expected: CancellationException) {
            // Cancellation must propagate unwrapped.
            throw expected
        } catch (error: Throwable) {
            throw SubscriptionRequestException("unsubscribe", error)
        }
    }
}
