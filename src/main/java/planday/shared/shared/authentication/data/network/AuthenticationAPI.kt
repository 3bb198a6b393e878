/*
 * Calls the OpenID endpoints to get a token, fetch user info and revoke a token. Each method first
 * resolves the OpenID base URL through the discovery use case. It then asks the shared HTTP client
 * for a client bound to that URL with an authorization mode: Unauthorized for the token and revoke
 * posts, AccessToken for user info. The token and revoke calls send form-encoded bodies.
 */
package planday.shared.shared.authentication.data.network

import io.ktor.client.call.body
import io.ktor.client.plugins.resources.get
import io.ktor.client.plugins.resources.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.formUrlEncode
import planday.shared.shared.authentication.data.network.endpoints.AuthEndpoint
import planday.shared.shared.authentication.data.response.AuthTokenResponse
import planday.shared.shared.authentication.data.response.AuthUserInfoResponse
import planday.shared.shared.discovery.domain.usecase.GetDiscoveryUrlUseCase
import planday.shared.shared.general.network.AuthorizationMode
import planday.shared.shared.general.network.SharedModuleHTTPClient

class AuthenticationAPI(
    private val httpClient: SharedModuleHTTPClient,
    private val getDiscoveryUrlUseCase: GetDiscoveryUrlUseCase
) {
    /**
     * The params go through unchanged as form fields, so the caller supplies the grant type and
     * every field it needs.
     */
    suspend fun getToken(params: Map<String, String>): AuthTokenResponse {
        val url =
            getDiscoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.OpenId)

        val client = httpClient.getClient(url, authorizationMode = AuthorizationMode.Unauthorized)

        // The body() call decodes the response into AuthTokenResponse, the type taken from the
        // function's declared return type.
        return client.post(AuthEndpoint.Token()) {
            contentType(ContentType.Application.FormUrlEncoded)
            // Keys and values are form-encoded and joined;
            // {grant_type=x, code=y} becomes "grant_type=x&code=y".
            setBody(params.toList().formUrlEncode())
        }.body()
    }

    suspend fun getUserInfo(): AuthUserInfoResponse {
        val url =
            getDiscoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.OpenId)

        // This is the only call here made with AccessToken mode.
        val client = httpClient.getClient(url, authorizationMode = AuthorizationMode.AccessToken)

        return client.get(AuthEndpoint.UserInfo()).body()
    }

    suspend fun revokeToken(clientId: String, token: String) {
        val url = getDiscoveryUrlUseCase.execute(GetDiscoveryUrlUseCase.ServiceType.OpenId)

        val client = httpClient.getClient(url, authorizationMode = AuthorizationMode.Unauthorized)

        // The response body is never read; the method returns nothing.
        client.post(AuthEndpoint.Revoke()) {
            contentType(ContentType.Application.FormUrlEncoded)
            // clientId and token go into the body form-encoded.
            setBody(listOf("client_id" to clientId, "token" to token).formUrlEncode())
        }
    }
}
