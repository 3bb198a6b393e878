package planday.domain.chat

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

import planday.domain.chat.usecases.AddMembersToChannelUseCase
import planday.domain.chat.usecases.ConnectToChatUseCase
import planday.domain.chat.usecases.CreateChannelUseCase
import planday.domain.chat.usecases.DisconnectFromChatUseCase
import planday.domain.chat.usecases.GetUnreadChatChannelsCountUseCase
import planday.domain.chat.usecases.InitChatUseCase
import planday.domain.chat.usecases.IsConnectedToChatUseCase
import planday.domain.chat.usecases.RegisterChatPushDevice
import planday.domain.chat.usecases.StartChatTrackingListenerUseCase

/**
 * Every use case is a factory, so each injection gets a fresh instance. Any shared chat state
 * lives in the StreamRepository that Koin resolves for them.
 */
val chatDomainModule = module {
    factoryOf(::InitChatUseCase)
    factoryOf(::ConnectToChatUseCase)
    factoryOf(::CreateChannelUseCase)
    factoryOf(::DisconnectFromChatUseCase)
    factoryOf(::GetUnreadChatChannelsCountUseCase)
    factoryOf(::StartChatTrackingListenerUseCase)
    factoryOf(::RegisterChatPushDevice)
    factoryOf(::AddMembersToChannelUseCase)
    factoryOf(::IsConnectedToChatUseCase)
}
