/*
 * Supplies Koin with a GetCustomImageUseCase built over the scope's MobilePeopleAppRepository, and
 * ignores params.
 */
package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.usecases.GetCustomImageUseCase

class GetCustomImageUseCaseFactory : Function2<Scope, ParametersHolder, GetCustomImageUseCase> {

    override fun invoke(scope: Scope, params: ParametersHolder): GetCustomImageUseCase {
        // The module registers this with factory, so every injection runs this line and returns a
        // new use case.
        return GetCustomImageUseCase(scope.get<MobilePeopleAppRepository>())
    }
}
