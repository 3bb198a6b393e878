package planday.library.testing.implementation

import planday.repositories.repository_base.network.interfaces.SessionManager

class SessionManagerTestImpl : SessionManager {
    override fun loadRefreshToken(fileName: String): String {
        return "Fake Refresh Token"
    }

    /**
     * Unset until a test assigns it; reading it first throws UninitializedPropertyAccessException.
     */
    override lateinit var token: String

    override var openIdToken = "Fake OpenID Token"
}
