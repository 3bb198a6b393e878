/*
 * Returns StreamRepository's connection check for the given account id and user id.
 */
package planday.domain.chat.usecases

import planday.domain.chat.StreamRepository

class IsConnectedToChatUseCase(private val streamRepository: StreamRepository) {
    fun execute(accountId: String, userId: String) = streamRepository.isConnected(accountId, userId)
}
