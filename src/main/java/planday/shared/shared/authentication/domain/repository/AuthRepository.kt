/*
 * Declares suspending auth operations: getting a token from string parameters, refreshing or
 * revoking a token given as a string, and fetching user info.
 */
package planday.shared.shared.authentication.domain.repository

import planday.shared.shared.authentication.domain.entity.AuthTokenEntity
import planday.shared.shared.authentication.domain.entity.AuthUserInfoEntity

interface AuthRepository {
    suspend fun getToken(params: Map<String, String>): AuthTokenEntity
    suspend fun getUserInfo(): AuthUserInfoEntity
    suspend fun refreshToken(token: String): AuthTokenEntity
    suspend fun revokeToken(token: String)
}
