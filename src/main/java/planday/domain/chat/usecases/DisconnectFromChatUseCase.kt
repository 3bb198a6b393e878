/*
 * Thin wrapper that disconnects the chat client through StreamRepository.
 */
package planday.domain.chat.usecases

import planday.domain.chat.StreamRepository

class DisconnectFromChatUseCase(private val streamRepository: StreamRepository) {
    fun execute() = streamRepository.disconnect()
}
