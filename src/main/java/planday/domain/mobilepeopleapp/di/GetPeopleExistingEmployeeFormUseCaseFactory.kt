package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.usecases.GetPeopleExistingEmployeeFormUseCase

/**
 * Resolves MobilePeopleAppRepository from the scope. No employee identifier is taken from p2,
 * since parameters are ignored here.
 */
class GetPeopleExistingEmployeeFormUseCaseFactory : Function2<Scope, ParametersHolder, GetPeopleExistingEmployeeFormUseCase> {

    override fun invoke(p1: Scope, p2: ParametersHolder): GetPeopleExistingEmployeeFormUseCase {
        return GetPeopleExistingEmployeeFormUseCase(p1.get<MobilePeopleAppRepository>())
    }
}
