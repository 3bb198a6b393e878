/*
 * Describes an auth token through read-only accessors plus an expiry check; implementations supply
 * every value and decide when the token counts as expired.
 */
package planday.shared.shared.authentication.domain.entity

interface AuthTokenEntity {
    fun accessToken(): String
    fun refreshToken(): String
    fun tokenType(): String
    fun expiresIn(): Long
    fun scope(): String?
    fun idToken(): String
    fun issuedAt(): Long

    /**
     * Check if the token is expired
     */
    fun isExpired(): Boolean

}
