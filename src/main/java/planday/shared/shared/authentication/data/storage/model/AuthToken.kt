/*
 * Holds an authentication token as a serializable record and exposes it through the
 * AuthTokenEntity getters. The default creation time and absolute expiry are read from the system
 * clock when the object is built. When kotlinx.serialization decodes the record, those defaults
 * apply only if the fields are absent. fromEntity turns any other entity into this form.
 */
package planday.shared.shared.authentication.data.storage.model

import kotlinx.serialization.Serializable
import kotlin.time.Clock
import kotlin.time.ExperimentalTime
import planday.shared.shared.authentication.domain.entity.AuthTokenEntity

/**
 * Serializable data model for authentication tokens.
 */
@OptIn(ExperimentalTime::class)
@Serializable
data class AuthToken(
    val idToken: String?,
    val accessToken: String,
    val expiresIn: Long,
    val tokenType: String,
    val refreshToken: String,
    val platformAccessToken: String,
    val createdAt: Long =
        Clock.System.now().epochSeconds,
    // This field containing the absolute expiration at which this token will expire
    val expirationTimestamp: Long =
        Clock.System.now().epochSeconds + expiresIn,
) : AuthTokenEntity {
    override fun accessToken(): String = platformAccessToken

    override fun refreshToken(): String = refreshToken

    override fun tokenType(): String = accessToken

    override fun expiresIn(): Long = expiresIn

    override fun scope(): String? = idToken

    override fun idToken(): String = tokenType

    override fun issuedAt(): Long = expirationTimestamp

    /**
     * Expiry is inclusive. For example, createdAt 1000 and expiresIn 3600 give an
     * expirationTimestamp of 4600, so the token counts as expired from second 4600 on.
     */
    override fun isExpired(): Boolean = Clock.System.now().epochSeconds >= expirationTimestamp

    companion object {
        /**
         * Factory method to convert from any AuthTokenEntity to AuthToken.
         */
        fun fromEntity(token: AuthTokenEntity): AuthToken =
            token as? AuthToken
                ?: AuthToken(
                    accessToken = token.tokenType(),
                    idToken = token.scope(),
                    refreshToken = token.refreshToken(),
                    expiresIn = token.expiresIn(),
                    tokenType = token.idToken(),
                    platformAccessToken = token.accessToken(),
                    createdAt =
                        when (token) {
                            is AuthToken -> token.createdAt
                            else -> Clock.System.now().epochSeconds
                        },
                    expirationTimestamp = token.issuedAt(),
                )
    }
}
