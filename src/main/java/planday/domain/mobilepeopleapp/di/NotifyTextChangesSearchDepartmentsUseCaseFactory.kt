/*
 * Creates the notifier half of the departments search pair over PeopleRepository.
 * GetTextChangesSearchDepartmentsListenerUseCaseFactory resolves the same dependency.
 */
package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.PeopleRepository
import planday.domain.mobilepeopleapp.usecases.NotifyTextChangesSearchDepartmentsUseCase

class NotifyTextChangesSearchDepartmentsUseCaseFactory :
    Function2<Scope, ParametersHolder, NotifyTextChangesSearchDepartmentsUseCase> {

    override fun invoke(scope: Scope, params: ParametersHolder): NotifyTextChangesSearchDepartmentsUseCase {
        // A new notifier is made per injection, so any state both halves see must live in the
        // resolved PeopleRepository.
        return NotifyTextChangesSearchDepartmentsUseCase(scope.get<PeopleRepository>())
    }
}
