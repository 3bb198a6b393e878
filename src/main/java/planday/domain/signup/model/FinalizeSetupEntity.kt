package planday.domain.signup.model

/**
 * The tokens and portal address handed back when a new portal's setup is finalized.
 */
interface FinalizeSetupEntity {
    val idToken: String
    val accessToken: String
    val expiresIn: Int
    val tokenType: String
    val refreshToken: String
    val platformAccessToken: String
    val portalUrl: String
}
