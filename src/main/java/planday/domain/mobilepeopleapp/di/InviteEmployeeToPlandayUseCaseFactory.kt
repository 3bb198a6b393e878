package planday.domain.mobilepeopleapp.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import planday.domain.mobilepeopleapp.MobilePeopleAppRepository
import planday.domain.mobilepeopleapp.usecases.InviteEmployeeToPlandayUseCase

/**
 * Koin definition backed by MobilePeopleAppRepository. A new instance is built on every injection,
 * and p2 is unused.
 */
class InviteEmployeeToPlandayUseCaseFactory : Function2<Scope, ParametersHolder, InviteEmployeeToPlandayUseCase> {

    override fun invoke(p1: Scope, p2: ParametersHolder): InviteEmployeeToPlandayUseCase {
        return InviteEmployeeToPlandayUseCase(p1.get<MobilePeopleAppRepository>())
    }
}
