package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.usecases.GetCanCreateEmployeeUseCase

/**
 * Koin definition backed by MobilePeopleAppRepository. The use case is built fresh on every
 * request, and injection parameters are ignored.
 */
class GetCanCreateEmployeeUseCaseFactory : Function2<Scope, ParametersHolder, GetCanCreateEmployeeUseCase> {

    override fun invoke(p1: Scope, p2: ParametersHolder): GetCanCreateEmployeeUseCase {
        return GetCanCreateEmployeeUseCase(p1.get<MobilePeopleAppRepository>())
    }
}
