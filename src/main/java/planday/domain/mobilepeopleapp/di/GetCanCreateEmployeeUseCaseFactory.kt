/*
 * Builds a GetCanCreateEmployeeUseCase for Koin from the MobilePeopleAppRepository that the
 * requesting scope provides, and never reads the parameters holder.
 */
package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.usecases.GetCanCreateEmployeeUseCase

class GetCanCreateEmployeeUseCaseFactory : Function2<Scope, ParametersHolder, GetCanCreateEmployeeUseCase> {

    override fun invoke(scope: Scope, params: ParametersHolder): GetCanCreateEmployeeUseCase {
        // scope.get throws at injection time if no MobilePeopleAppRepository definition is visible
        // from this scope.
        return GetCanCreateEmployeeUseCase(scope.get<MobilePeopleAppRepository>())
    }
}
