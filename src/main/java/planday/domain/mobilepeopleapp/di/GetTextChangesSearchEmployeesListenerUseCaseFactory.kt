/*
 * Builds the listener half of the employees search pair over PeopleRepository.
 * NotifyTextChangesSearchEmployeesUseCaseFactory resolves the same repository.
 */
package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.PeopleRepository
import planday.domain.mobilepeopleapp.usecases.GetTextChangesSearchEmployeesListenerUseCase

class GetTextChangesSearchEmployeesListenerUseCaseFactory :
    Function2<Scope, ParametersHolder, GetTextChangesSearchEmployeesListenerUseCase> {

    override fun invoke(scope: Scope, params: ParametersHolder): GetTextChangesSearchEmployeesListenerUseCase {
        // PeopleRepository is the only constructor argument, so this listener and its notifier
        // share nothing else passed in here.
        return GetTextChangesSearchEmployeesListenerUseCase(scope.get<PeopleRepository>())
    }
}
