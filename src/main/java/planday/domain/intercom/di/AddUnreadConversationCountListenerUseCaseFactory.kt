/*
 * Koin definition factory that builds an AddUnreadConversationCountListenerUseCase around the
 * IntercomSdkRepository found in the calling scope, and never reads the ParametersHolder argument.
 */
package planday.domain.intercom.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import planday.domain.intercom.repositories.IntercomSdkRepository
import planday.domain.intercom.usecases.AddUnreadConversationCountListenerUseCase


class AddUnreadConversationCountListenerUseCaseFactory : Function2<Scope, ParametersHolder, AddUnreadConversationCountListenerUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddUnreadConversationCountListenerUseCase{
        // No qualifier and no parameters are passed, so the scope's default repository binding is
        // used.
        val repository = scope.get<IntercomSdkRepository>(IntercomSdkRepository::class, null, null)
        return AddUnreadConversationCountListenerUseCase(repository)
    }

}
