package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.usecases.CreateEmployeeUseCaseImpl

/**
 * Registered under the concrete CreateEmployeeUseCaseImpl type, so injection must request exactly
 * that type. p2 is ignored.
 */
class CreateEmployeeUseCaseImplFactory : Function2<Scope, ParametersHolder, CreateEmployeeUseCaseImpl> {

    override fun invoke(p1: Scope, p2: ParametersHolder): CreateEmployeeUseCaseImpl {
        return CreateEmployeeUseCaseImpl(p1.get<MobilePeopleAppRepository>())
    }
}
