package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.usecases.GetPeopleDepartmentsUseCase

/**
 * Resolves MobilePeopleAppRepository from the given scope. Resolution fails if none is registered,
 * and params goes unused.
 */
class GetPeopleDepartmentsUseCaseFactory : Function2<Scope, ParametersHolder, GetPeopleDepartmentsUseCase> {

    override fun invoke(scope: Scope, params: ParametersHolder): GetPeopleDepartmentsUseCase {
        return GetPeopleDepartmentsUseCase(scope.get<MobilePeopleAppRepository>())
    }
}
