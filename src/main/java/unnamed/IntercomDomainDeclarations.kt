/*
 * Registers six intercom use cases as factory definitions on the Koin module passed to invoke.
 * Each is built by its constructor, with the constructor's parameters resolved from the container.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf

import planday.domain.intercom.usecases.AddUnreadConversationCountListenerUseCase
import planday.domain.intercom.usecases.GetUnreadIntercomMessagesCountUseCase
import planday.domain.intercom.usecases.InitializeIntercomUseCase
import planday.domain.intercom.usecases.LoginIntercomUserUseCase
import planday.domain.intercom.usecases.LogoutIntercomUseCase
import planday.domain.intercom.usecases.RegisterIntercomUserUseCase

/**
 * Declarations of the intercom domain module:
 * a new use case on every request.
 */
class IntercomDomainDeclarations : Function1<Module, Unit> {
    /**
     * Calling invoke only adds the definitions to the module. No use case is created here, because
     * a factory runs its constructor only when the use case is requested.
     */
    override fun invoke(module: Module) {
        module.factoryOf(::InitializeIntercomUseCase)
        module.factoryOf(::LoginIntercomUserUseCase)
        module.factoryOf(::GetUnreadIntercomMessagesCountUseCase)
        module.factoryOf(::AddUnreadConversationCountListenerUseCase)
        module.factoryOf(::LogoutIntercomUseCase)
        module.factoryOf(::RegisterIntercomUserUseCase)
    }
}
