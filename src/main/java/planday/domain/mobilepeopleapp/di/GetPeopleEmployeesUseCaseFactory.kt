/*
 * Produces GetPeopleEmployeesUseCase for Koin with MobilePeopleAppRepository as its single
 * dependency, and leaves params unused.
 */
package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.usecases.GetPeopleEmployeesUseCase

class GetPeopleEmployeesUseCaseFactory : Function2<Scope, ParametersHolder, GetPeopleEmployeesUseCase> {

    override fun invoke(scope: Scope, params: ParametersHolder): GetPeopleEmployeesUseCase {
        // Lookup fails with a Koin resolution error if no MobilePeopleAppRepository is registered
        // in a loaded module.
        return GetPeopleEmployeesUseCase(scope.get<MobilePeopleAppRepository>())
    }
}
