/*
 * Profile network contract whose calls return raw Ktor responses, leaving status checks and body
 * decoding to callers.
 */
package planday.shared.shared.profile.data.network

import io.ktor.client.statement.HttpResponse
import planday.shared.shared.profile.data.request.UpdateUserProfileRequest

internal interface ProfileApiType {
    suspend fun fetchProfile(accountId: String): HttpResponse
    suspend fun fetchCurrentProfile(): HttpResponse
    suspend fun updateProfile(request: UpdateUserProfileRequest, ignoreWarnings: Boolean): HttpResponse
}
