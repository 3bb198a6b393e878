/*
 * Decodes a token JSON payload, mapping snake_case keys to properties through SerialName, and
 * presents it as an AuthTokenEntity. It also records an absolute expiry in epoch seconds when the
 * object is built, so isExpired can later compare it with the current clock.
 */
package planday.shared.shared.authentication.data.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.time.Clock
import planday.shared.shared.authentication.domain.entity.AuthTokenEntity

/**
 * The expiry is fixed at construction time, so it counts from when the response was decoded, not
 * from when the server issued it.
 */
@Serializable
data class AuthTokenResponse(
    @SerialName("id_token")
    val idToken: String?,
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("expires_in")
    val expiresIn: Long,
    @SerialName("token_type")
    val tokenType: String,
    @SerialName("refresh_token")
    val refreshToken: String,
    @SerialName("platform_access_token")
    val platformAccessToken: String,
) : AuthTokenEntity {
    // Declared in the body so equals, hashCode and toString leave it out.
    val expirationTimestamp: Long =
        Clock.System.now().epochSeconds + expiresIn

    /**
     * Returns the platform_access_token value, not the access_token one.
     */
    override fun accessToken(): String {
        return platformAccessToken
    }

    override fun refreshToken(): String {
        return refreshToken
    }

    override fun tokenType(): String {
        return accessToken
    }

    override fun expiresIn(): Long {
        return expiresIn
    }

    override fun scope(): String? {
        return idToken
    }

    override fun idToken(): String {
        return tokenType
    }

    override fun issuedAt(): Long {
        return expirationTimestamp
    }

    /**
     * Reading now at or after the stamp counts as expired: built at 1000 with expires_in 3600, it
     * is expired from 4600 on, including exactly 4600.
     */
    override fun isExpired(): Boolean = Clock.System.now().epochSeconds >= expirationTimestamp
}
