/*
 * Koin definition factory that builds a LoginIntercomUserUseCase from the IntercomSdkRepository
 * resolved in the given scope, without reading the parameters.
 */
package planday.domain.intercom.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import planday.domain.intercom.repositories.IntercomSdkRepository
import planday.domain.intercom.usecases.LoginIntercomUserUseCase


class LoginIntercomUserUseCaseFactory : Function2<Scope, ParametersHolder, LoginIntercomUserUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoginIntercomUserUseCase{
        // This is an unqualified lookup of the default repository binding.
        val repository = scope.get<IntercomSdkRepository>(IntercomSdkRepository::class, null, null)
        return LoginIntercomUserUseCase(repository)
    }

}
