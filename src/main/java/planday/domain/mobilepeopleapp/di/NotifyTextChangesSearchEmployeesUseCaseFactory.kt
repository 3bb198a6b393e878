/*
 * Builds the notifier half of the employees search pair. Its only dependency is PeopleRepository,
 * taken from the requesting scope.
 */
package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.PeopleRepository
import planday.domain.mobilepeopleapp.usecases.NotifyTextChangesSearchEmployeesUseCase

class NotifyTextChangesSearchEmployeesUseCaseFactory :
    Function2<Scope, ParametersHolder, NotifyTextChangesSearchEmployeesUseCase> {

    override fun invoke(scope: Scope, params: ParametersHolder): NotifyTextChangesSearchEmployeesUseCase {
        // GetTextChangesSearchEmployeesListenerUseCaseFactory passes the same repository type to
        // the listener, and params is never read.
        return NotifyTextChangesSearchEmployeesUseCase(scope.get<PeopleRepository>())
    }
}
