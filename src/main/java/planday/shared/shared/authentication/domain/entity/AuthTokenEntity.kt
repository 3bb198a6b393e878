package planday.shared.shared.authentication.domain.entity

/**
 * Expiry is decided by each implementation's isExpired, not by this interface.
 */
interface AuthTokenEntity {
    val accessToken: String
    val refreshToken: String?
    val tokenType: String?
    val expiresIn: Long
    val scope: String?
    val idToken: String?
    val issuedAt: Long

    /**
     * Check if the token is expired
     */
    fun isExpired(): Boolean

}
