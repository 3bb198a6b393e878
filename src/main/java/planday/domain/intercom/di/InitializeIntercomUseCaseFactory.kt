/*
 * Koin definition factory that creates an InitializeIntercomUseCase from the scope's
 * IntercomSdkRepository and leaves the passed parameters unused.
 */
package planday.domain.intercom.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import planday.domain.intercom.repositories.IntercomSdkRepository
import planday.domain.intercom.usecases.InitializeIntercomUseCase


class InitializeIntercomUseCaseFactory : Function2<Scope, ParametersHolder, InitializeIntercomUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InitializeIntercomUseCase{
        // It is resolved without a qualifier or parameters, so the default repository binding in
        // this scope is used.
        val repository = scope.get<IntercomSdkRepository>(IntercomSdkRepository::class, null, null)
        return InitializeIntercomUseCase(repository)
    }

}
