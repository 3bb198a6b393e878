package planday.shared.shared.authentication.domain.repository

import planday.shared.shared.authentication.domain.entity.AuthTokenEntity
import planday.shared.shared.authentication.domain.entity.AuthUserInfoEntity

interface AuthRepository {
    /**
     * Accepts Map<*, *>, so key and value types are not checked at compile time.
     */
    suspend fun requestTokens(requestMap: Map<*, *>): Result<AuthTokenEntity>
    suspend fun clearSession()
    suspend fun revokeToken(token: String): Result<Unit>
    suspend fun fetchUserInfo(token: String): Result<AuthUserInfoEntity>
}
