package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.usecases.UpdateEmployeeUseCaseImpl

/**
 * Registered under the concrete UpdateEmployeeUseCaseImpl type, so only a request for that type
 * matches. p2 is ignored.
 */
class UpdateEmployeeUseCaseImplFactory : Function2<Scope, ParametersHolder, UpdateEmployeeUseCaseImpl> {

    override fun invoke(p1: Scope, p2: ParametersHolder): UpdateEmployeeUseCaseImpl {
        return UpdateEmployeeUseCaseImpl(p1.get<MobilePeopleAppRepository>())
    }
}
