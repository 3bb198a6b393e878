/*
 * Holds an optional authentication service provider and declares no operations.
 */
package planday.domain.accounts.usecases

import planday.domain.accounts.AuthenticationServiceProvider

class RevokeTokenUseCase(private val authenticationServiceProvider: AuthenticationServiceProvider?)
