/*
 * Creates a RefreshAccountFromProfileUseCase for Koin with no arguments, since the use case pulls
 * its own repositories lazily through Koin injection.
 */
package planday.shared.shared.profile.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import planday.shared.shared.profile.domain.usecase.RefreshAccountFromProfileUseCase

class RefreshAccountFromProfileUseCaseFactory: Function2<Scope, ParametersHolder, RefreshAccountFromProfileUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RefreshAccountFromProfileUseCase {
        return RefreshAccountFromProfileUseCase()
    }
}
