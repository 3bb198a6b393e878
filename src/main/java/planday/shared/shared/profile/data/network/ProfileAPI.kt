/*
 * Fetches a UserProfile from the HR API. getProfile first looks up the HR API base URL through
 * discovery. It then gets an HTTP client for that URL that sends the platform access token.
 * Finally it issues a typed Ktor resources GET to ProfileAPIEndpoint and decodes the response
 * body.
 */
package planday.shared.shared.profile.data.network

import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.general.network.AuthorizationMode
import planday.shared.shared.general.network.SharedModuleHTTPClient
import planday.shared.shared.profile.data.network.endpoints.ProfileAPIEndpoint
import planday.shared.shared.profile.data.response.UserProfile

class ProfileAPI(
    private val httpClient: SharedModuleHTTPClient,
    private val getDiscoveryUrlUseCase: GetDiscoveryUrlUseCase,
) {
    suspend fun getProfile(): UserProfile {
        val url =
            getDiscoveryUrlUseCase.execute(type = GetDiscoveryUrlUseCase.ServiceType.HrApi)
        val client = httpClient.getClient(
            baseUrl = url,
            authorizationMode = AuthorizationMode.PlatformAccessToken
        )

        return client.get(ProfileAPIEndpoint()).body<UserProfile>()
    }
}
