/*
 * Defines type-safe Ktor resource paths for the token, revocation and userinfo requests, all
 * nested under /connect.
 */
package planday.shared.shared.authentication.data.network.endpoints

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

@Serializable
@Resource("/connect")
class AuthEndpoint {

    /**
     * The defaulted parent lets callers write Token() and still get the full /connect/token path;
     * Revoke and UserInfo work the same way.
     */
    @Serializable
    @Resource("/token")
    class Token(val parent: AuthEndpoint = AuthEndpoint())

    @Serializable
    @Resource("/revocation")
    class Revoke(val parent: AuthEndpoint = AuthEndpoint())

    @Serializable
    @Resource("/userinfo")
    class UserInfo(val parent: AuthEndpoint = AuthEndpoint())
}
