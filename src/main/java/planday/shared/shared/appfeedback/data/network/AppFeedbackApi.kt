/*
 * Sends a user's feedback to the feedback service. Each call resolves the service's base URL
 * through discovery, gets an HTTP client for that URL, and posts the six strings as one JSON body.
 */
package planday.shared.shared.appfeedback.data.network

import io.ktor.client.call.body
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

import planday.shared.shared.appfeedback.data.network.endpoints.FeedbackAPIEndpoint
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.general.network.SharedModuleHTTPClient

class AppFeedbackApi(
    private val httpClient: SharedModuleHTTPClient,
    private val getDiscoveryUrlUseCase: GetDiscoveryUrlUseCase,
) {
    suspend fun submitFeedback(
        message: String,
        trigger: String,
        platform: String,
        osVersion: String,
        appVersion: String,
        deviceModel: String,
    ) {
        // The URL is looked up again on every call, so each submission uses whatever URL discovery
        // returns at that moment.
        val url = getDiscoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.AppFeedbackApi)
        val client = httpClient.getClient(url)
        client.post(FeedbackAPIEndpoint.SubmitFeedback()) {
            contentType(ContentType.Application.Json)
            // The fields are passed by name, so the method's parameter order (message before
            // trigger) need not match the request's field order.
            setBody(
                AppFeedbackRequest(
                    trigger = trigger,
                    message = message,
                    platform = platform,
                    osVersion = osVersion,
                    appVersion = appVersion,
                    deviceModel = deviceModel,
                )
            )
        }
            .body<Unit>()
    }
}
