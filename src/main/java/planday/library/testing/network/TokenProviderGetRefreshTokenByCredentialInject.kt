/*
 * Abstract class that is a no-argument function producing an OpenIDService.
 */
package planday.library.testing.network

import com.dorvofen.openid.network.OpenIDService

abstract class TokenProviderGetRefreshTokenByCredentialInject : () -> OpenIDService
