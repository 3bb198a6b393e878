/*
 * Supplies the notifier half of the groups search pair with PeopleRepository resolved from the
 * scope that asks for it.
 */
package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.PeopleRepository
import planday.domain.mobilepeopleapp.usecases.NotifyTextChangesSearchGroupsUseCase

class NotifyTextChangesSearchGroupsUseCaseFactory :
    Function2<Scope, ParametersHolder, NotifyTextChangesSearchGroupsUseCase> {

    override fun invoke(scope: Scope, params: ParametersHolder): NotifyTextChangesSearchGroupsUseCase {
        // GetTextChangesSearchGroupsListenerUseCaseFactory resolves the same repository type, and
        // this notifier is rebuilt on every injection.
        return NotifyTextChangesSearchGroupsUseCase(scope.get<PeopleRepository>())
    }
}
