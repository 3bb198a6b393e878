/*
 * Forwards a chat connect request to StreamRepository, passing its url argument as the
 * repository's apiKey parameter.
 */
package planday.domain.chat.usecases

import planday.domain.chat.StreamRepository

class ConnectToChatUseCase(private val streamRepository: StreamRepository) {
    suspend fun execute(url: String, accountId: String, userId: String, token: String) =
        streamRepository.connect(url, accountId, userId, token)
}
