package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.usecases.CreateEmployeeUseCaseImpl

/**
 * Registered under the concrete CreateEmployeeUseCaseImpl type, so injection must request exactly
 * that type. params is ignored.
 */
class CreateEmployeeUseCaseImplFactory : Function2<Scope, ParametersHolder, CreateEmployeeUseCaseImpl> {

    override fun invoke(scope: Scope, params: ParametersHolder): CreateEmployeeUseCaseImpl {
        return CreateEmployeeUseCaseImpl(scope.get<MobilePeopleAppRepository>())
    }
}
