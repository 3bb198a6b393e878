package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.usecases.GetPeopleDepartmentsUseCase

/**
 * Resolves MobilePeopleAppRepository from the given scope. Resolution fails if none is registered,
 * and p2 goes unused.
 */
class GetPeopleDepartmentsUseCaseFactory : Function2<Scope, ParametersHolder, GetPeopleDepartmentsUseCase> {

    override fun invoke(p1: Scope, p2: ParametersHolder): GetPeopleDepartmentsUseCase {
        return GetPeopleDepartmentsUseCase(p1.get<MobilePeopleAppRepository>())
    }
}
