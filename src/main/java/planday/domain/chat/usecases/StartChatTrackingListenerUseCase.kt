package planday.domain.chat.usecases

import planday.domain.chat.StreamRepository

/**
 * Declares no members; it holds just the StreamRepository resolved through chatDomainModule.
 */
class StartChatTrackingListenerUseCase(private val streamRepository: StreamRepository)
