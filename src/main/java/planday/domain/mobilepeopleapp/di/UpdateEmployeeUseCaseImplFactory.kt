package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.usecases.UpdateEmployeeUseCaseImpl

/**
 * Registered under the concrete UpdateEmployeeUseCaseImpl type, so only a request for that type
 * matches. params is ignored.
 */
class UpdateEmployeeUseCaseImplFactory : Function2<Scope, ParametersHolder, UpdateEmployeeUseCaseImpl> {

    override fun invoke(scope: Scope, params: ParametersHolder): UpdateEmployeeUseCaseImpl {
        return UpdateEmployeeUseCaseImpl(scope.get<MobilePeopleAppRepository>())
    }
}
