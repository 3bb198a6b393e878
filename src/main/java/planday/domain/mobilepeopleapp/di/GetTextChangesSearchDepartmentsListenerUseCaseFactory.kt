package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.PeopleRepository
import planday.domain.mobilepeopleapp.usecases.GetTextChangesSearchDepartmentsListenerUseCase

/**
 * Listener side of the departments search pair. It resolves PeopleRepository from the scope and
 * ignores params, like every other factory here.
 */
class GetTextChangesSearchDepartmentsListenerUseCaseFactory :
    Function2<Scope, ParametersHolder, GetTextChangesSearchDepartmentsListenerUseCase> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): GetTextChangesSearchDepartmentsListenerUseCase {
        return GetTextChangesSearchDepartmentsListenerUseCase(scope.get<PeopleRepository>())
    }
}
