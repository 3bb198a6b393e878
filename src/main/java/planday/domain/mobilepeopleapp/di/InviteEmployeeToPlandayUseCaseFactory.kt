package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.usecases.InviteEmployeeToPlandayUseCase

/**
 * Koin definition backed by MobilePeopleAppRepository. A new instance is built on every injection,
 * and params is unused.
 */
class InviteEmployeeToPlandayUseCaseFactory : Function2<Scope, ParametersHolder, InviteEmployeeToPlandayUseCase> {

    override fun invoke(scope: Scope, params: ParametersHolder): InviteEmployeeToPlandayUseCase {
        return InviteEmployeeToPlandayUseCase(scope.get<MobilePeopleAppRepository>())
    }
}
