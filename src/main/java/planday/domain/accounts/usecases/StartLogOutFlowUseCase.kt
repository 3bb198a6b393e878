/*
 * Hands log-out to AuthenticationServiceProvider and returns its Observable unchanged; the star
 * type means callers cannot rely on what it emits.
 */
package planday.domain.accounts.usecases

import io.reactivex.Observable
import planday.domain.accounts.AuthenticationServiceProvider

class StartLogOutFlowUseCase(
    private val authenticationServiceProvider: AuthenticationServiceProvider,
) {
    fun startLogOutFlow(): Observable<*> = authenticationServiceProvider.startLogOutFlow()
}
