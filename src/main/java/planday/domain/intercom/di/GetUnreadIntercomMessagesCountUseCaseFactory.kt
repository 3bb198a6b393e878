/*
 * Koin definition factory that produces a GetUnreadIntercomMessagesCountUseCase by resolving
 * IntercomSdkRepository from the scope it is invoked with, and ignores the ParametersHolder.
 */
package planday.domain.intercom.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import planday.domain.intercom.repositories.IntercomSdkRepository
import planday.domain.intercom.usecases.GetUnreadIntercomMessagesCountUseCase


class GetUnreadIntercomMessagesCountUseCaseFactory : Function2<Scope, ParametersHolder, GetUnreadIntercomMessagesCountUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetUnreadIntercomMessagesCountUseCase{
        // The lookup is unqualified, so whichever single IntercomSdkRepository the scope supplies
        // is handed to the use case.
        val repository = scope.get<IntercomSdkRepository>(IntercomSdkRepository::class, null, null)
        return GetUnreadIntercomMessagesCountUseCase(repository)
    }

}
