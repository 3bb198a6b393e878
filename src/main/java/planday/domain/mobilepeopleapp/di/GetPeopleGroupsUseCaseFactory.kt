/*
 * Builds GetPeopleGroupsUseCase from the scope's MobilePeopleAppRepository, and ignores any
 * injection parameters.
 */
package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.usecases.GetPeopleGroupsUseCase

class GetPeopleGroupsUseCaseFactory : Function2<Scope, ParametersHolder, GetPeopleGroupsUseCase> {

    override fun invoke(scope: Scope, params: ParametersHolder): GetPeopleGroupsUseCase {
        // The module registers this as a factory, so each request gets a separate
        // GetPeopleGroupsUseCase instance.
        return GetPeopleGroupsUseCase(scope.get<MobilePeopleAppRepository>())
    }
}
