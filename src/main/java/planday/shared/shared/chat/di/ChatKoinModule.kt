/*
 * Registers the three chat use cases with Koin as factories, so each injection builds a fresh
 * instance.
 */
package planday.shared.shared.chat.di

import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import planday.shared.shared.chat.domain.usecase.CanChatWithRecipientsUseCase
import planday.shared.shared.chat.domain.usecase.IsChatAvailableUseCase
import planday.shared.shared.chat.domain.usecase.ResolveChatRecipientsUseCase

val chatKoinModule: Module = module {
    // These constructors take no arguments because each use case pulls its repositories through
    // KoinComponent, so those repositories must be registered in the same Koin graph.
    factoryOf(::IsChatAvailableUseCase)
    factoryOf(::ResolveChatRecipientsUseCase)
    factoryOf(::CanChatWithRecipientsUseCase)
}
