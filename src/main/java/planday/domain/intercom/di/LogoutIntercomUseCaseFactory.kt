/*
 * Koin definition factory that builds a LogoutIntercomUseCase by fetching IntercomSdkRepository
 * from the supplied scope, and ignores the parameters.
 */
package planday.domain.intercom.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import planday.domain.intercom.repositories.IntercomSdkRepository
import planday.domain.intercom.usecases.LogoutIntercomUseCase


class LogoutIntercomUseCaseFactory : Function2<Scope, ParametersHolder, LogoutIntercomUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LogoutIntercomUseCase{
        // It uses the default, unqualified binding and forwards no parameters to it.
        val repository = scope.get<IntercomSdkRepository>(IntercomSdkRepository::class, null, null)
        return LogoutIntercomUseCase(repository)
    }

}
