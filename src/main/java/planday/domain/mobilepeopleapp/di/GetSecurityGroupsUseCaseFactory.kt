/*
 * Supplies GetSecurityGroupsUseCase with the MobilePeopleAppRepository that the requesting Koin
 * scope provides, and does not consult params.
 */
package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.usecases.GetSecurityGroupsUseCase

class GetSecurityGroupsUseCaseFactory : Function2<Scope, ParametersHolder, GetSecurityGroupsUseCase> {

    override fun invoke(scope: Scope, params: ParametersHolder): GetSecurityGroupsUseCase {
        // Resolution throws if MobilePeopleAppRepository has no definition visible from this
        // scope.
        return GetSecurityGroupsUseCase(scope.get<MobilePeopleAppRepository>())
    }
}
