/*
 * Creates the listener half of the groups search pair. It resolves PeopleRepository exactly as
 * NotifyTextChangesSearchGroupsUseCaseFactory does.
 */
package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.PeopleRepository
import planday.domain.mobilepeopleapp.usecases.GetTextChangesSearchGroupsListenerUseCase

class GetTextChangesSearchGroupsListenerUseCaseFactory :
    Function2<Scope, ParametersHolder, GetTextChangesSearchGroupsListenerUseCase> {

    override fun invoke(scope: Scope, params: ParametersHolder): GetTextChangesSearchGroupsListenerUseCase {
        // A new listener is built on each injection, and the resolved PeopleRepository is the only
        // thing linking it to the notifier.
        return GetTextChangesSearchGroupsListenerUseCase(scope.get<PeopleRepository>())
    }
}
