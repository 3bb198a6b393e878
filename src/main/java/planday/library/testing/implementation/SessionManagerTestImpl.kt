/*
 * SessionManager double that returns canned token strings, which tests can overwrite.
 */
package planday.library.testing.implementation

import planday.repositories.repository_base.network.interfaces.SessionManager

class SessionManagerTestImpl : SessionManager {
    fun loadRefreshToken(fileName: String): String {
        return "Fake Refresh Token"
    }

    /**
     * A test must assign this before getToken(), or lateinit access throws.
     */
    lateinit var fakeToken: String

    var fakeOpenIdToken = "Fake OpenID Token"

    override fun getToken(): String? = fakeToken

    override fun getOpenIdToken(): String? = fakeOpenIdToken
}
