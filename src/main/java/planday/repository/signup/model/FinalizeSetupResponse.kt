/*
 * Serializable holder of tokens, expiry, token type and a portal URL, exposed to domain code
 * through the FinalizeSetupEntity interface it implements.
 */
package planday.repository.signup.model

import kotlinx.serialization.Serializable
import planday.domain.signup.model.FinalizeSetupEntity

@Serializable
data class FinalizeSetupResponse (
    override val idToken: String,
    override val accessToken: String,
    override val expiresIn: Int,
    override val tokenType: String,
    override val refreshToken: String,
    override val platformAccessToken: String,
    override val portalUrl: String,
): FinalizeSetupEntity
