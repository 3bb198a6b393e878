/*
 * Creates GetIsToolbarSearchFocusedUseCase over PeopleRepository.
 * NotifyIsToolbarSearchFocusedUseCaseFactory resolves the same repository for the writing side of
 * the toolbar focus pair.
 */
package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.PeopleRepository
import planday.domain.mobilepeopleapp.usecases.GetIsToolbarSearchFocusedUseCase

class GetIsToolbarSearchFocusedUseCaseFactory :
    Function2<Scope, ParametersHolder, GetIsToolbarSearchFocusedUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): GetIsToolbarSearchFocusedUseCase {
        // The repository is the only constructor argument, so the reader and the notifier meet
        // only through whatever PeopleRepository resolves to.
        return GetIsToolbarSearchFocusedUseCase(scope.get<PeopleRepository>())
    }

}
