/*
 * Constructs GetPeopleCreateFormUseCase over MobilePeopleAppRepository, looked up in the scope
 * that asks for the use case.
 */
package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.usecases.GetPeopleCreateFormUseCase

class GetPeopleCreateFormUseCaseFactory : Function2<Scope, ParametersHolder, GetPeopleCreateFormUseCase> {

    override fun invoke(scope: Scope, params: ParametersHolder): GetPeopleCreateFormUseCase {
        // Nothing is read from params, so injecting with parameters gives the same result as
        // injecting without them.
        return GetPeopleCreateFormUseCase(scope.get<MobilePeopleAppRepository>())
    }
}
