package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.usecases.GetPeopleExistingEmployeeFormUseCase

/**
 * Resolves MobilePeopleAppRepository from the scope. No employee identifier is taken from params,
 * since parameters are ignored here.
 */
class GetPeopleExistingEmployeeFormUseCaseFactory : Function2<Scope, ParametersHolder, GetPeopleExistingEmployeeFormUseCase> {

    override fun invoke(scope: Scope, params: ParametersHolder): GetPeopleExistingEmployeeFormUseCase {
        return GetPeopleExistingEmployeeFormUseCase(scope.get<MobilePeopleAppRepository>())
    }
}
