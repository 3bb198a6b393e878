/*
 * Exposes its authentication service provider publicly and defines no methods of its own.
 */
package planday.domain.accounts.usecases

import planday.domain.accounts.AuthenticationServiceProvider

class StartSwitchAccountFlowUseCase(val authenticationServiceProvider: AuthenticationServiceProvider)
