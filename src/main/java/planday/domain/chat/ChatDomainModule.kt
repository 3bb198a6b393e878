package planday.domain.chat

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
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
 * Every use case except the tracking listener is a factory, so each injection gets a fresh
 * instance; the tracking listener is a single so it is started once. Any shared chat state
 * lives in the StreamRepository that Koin resolves for them.
 */
val chatDomainModule = module {
    factoryOf(::InitChatUseCase)
    factoryOf(::ConnectToChatUseCase)
    factoryOf(::CreateChannelUseCase)
    factoryOf(::DisconnectFromChatUseCase)
    factoryOf(::GetUnreadChatChannelsCountUseCase)
    singleOf(::StartChatTrackingListenerUseCase)
    factoryOf(::RegisterChatPushDevice)
    factoryOf(::AddMembersToChannelUseCase)
    factoryOf(::IsConnectedToChatUseCase)
}
