/*
 * Builds NotifyIsToolbarSearchFocusedUseCase, the writing side of the toolbar focus pair, over
 * PeopleRepository from the requesting scope, and ignores params.
 */
package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.PeopleRepository
import planday.domain.mobilepeopleapp.usecases.NotifyIsToolbarSearchFocusedUseCase

class NotifyIsToolbarSearchFocusedUseCaseFactory :
    Function2<Scope, ParametersHolder, NotifyIsToolbarSearchFocusedUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): NotifyIsToolbarSearchFocusedUseCase {
        // GetIsToolbarSearchFocusedUseCaseFactory resolves the same repository type, which is the
        // only dependency handed to either side.
        return NotifyIsToolbarSearchFocusedUseCase(scope.get<PeopleRepository>())
    }

}
