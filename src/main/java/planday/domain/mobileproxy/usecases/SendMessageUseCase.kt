/*
 * Forwards a send-message request to the repository unchanged and returns its response. Both sides
 * suspend, so it must be called from a coroutine.
 */
package planday.domain.mobileproxy.usecases

import planday.domain.messages.entities.MessageResponseEntity
import planday.domain.messages.entities.SendMessageRequestEntity
import planday.domain.mobileproxy.repositories.MobileProxyRepository

class SendMessageUseCase(private val mobileProxyRepository: MobileProxyRepository) {
    suspend fun execute(request: SendMessageRequestEntity): MessageResponseEntity = mobileProxyRepository.sendMessage(request)
}
