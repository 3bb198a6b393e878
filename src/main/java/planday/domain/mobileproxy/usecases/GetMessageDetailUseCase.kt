/*
 * Passes a message id straight to the repository and returns its message detail, adding no logic
 * of its own.
 */
package planday.domain.mobileproxy.usecases

import planday.domain.messages.entities.MessageEntity
import planday.domain.mobileproxy.repositories.MobileProxyRepository

class GetMessageDetailUseCase(private val mobileProxyRepository: MobileProxyRepository) {
    suspend fun execute(messageId: Long): MessageEntity = mobileProxyRepository.getMessageDetail(messageId)
}
