package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.PeopleRepository
import planday.domain.mobilepeopleapp.usecases.NotifyTextChangesSearchGroupsUseCase

/**
 * Uses PeopleRepository, the same type resolved by
 * GetTextChangesSearchGroupsListenerUseCaseFactory. Injection parameters are ignored.
 */
class NotifyTextChangesSearchGroupsUseCaseFactory :
    Function2<Scope, ParametersHolder, NotifyTextChangesSearchGroupsUseCase> {

    override fun invoke(p1: Scope, p2: ParametersHolder): NotifyTextChangesSearchGroupsUseCase {
        return NotifyTextChangesSearchGroupsUseCase(p1.get<PeopleRepository>())
    }
}
