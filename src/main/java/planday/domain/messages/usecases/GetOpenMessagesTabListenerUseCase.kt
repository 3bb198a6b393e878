/*
 * Returns the repository's message updates; execute is not a suspend function, so no coroutine is
 * needed.
 */
package planday.domain.messages.usecases

import planday.domain.messages.CommunicationRepository

class GetOpenMessagesTabListenerUseCase(
    private val messagesTabRepository: CommunicationRepository,
) {
    fun execute() = messagesTabRepository.getMessageUpdates()
}
