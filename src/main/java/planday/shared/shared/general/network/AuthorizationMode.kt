/*
 * A closed set of three modes that decides which Authorization header
 * SharedModuleHTTPClient.getClient builds.
 */
package planday.shared.shared.general.network

sealed class AuthorizationMode
{
    object Unauthorized : AuthorizationMode()

    object PlatformAccessToken : AuthorizationMode()

    object AccessToken : AuthorizationMode()
}
