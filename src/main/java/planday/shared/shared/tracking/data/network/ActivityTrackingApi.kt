/*
 * Posts a batch of activity events as a JSON body to "/v1.0/track" on the base URL resolved for
 * the mobile activity event publisher service.
 */
package planday.shared.shared.tracking.data.network

import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.general.network.SharedModuleHTTPClient

internal class ActivityTrackingApi(
    private val httpClient: SharedModuleHTTPClient,
    private val getDiscoveryUrlUseCase: GetDiscoveryUrlUseCase,
) {
    /**
     * The base URL is resolved again on every call. A ClientRequestException is printed and then
     * rethrown, so the caller still sees the failure.
     */
    suspend fun track(dto: ActivityEventDto) {
        try {
            httpClient.getClient(
                baseUrl = getDiscoveryUrlUseCase.execute(
                    GetDiscoveryUrlUseCase.ServiceType.MobileActivityEventPublisherApp
                )
            ).post("/v1.0/track") {
                contentType(ContentType.Application.Json)
                setBody(dto)
            }.body<Unit>()
        } catch (e: ClientRequestException) {
            println(e)
            throw e
        }
    }
}
