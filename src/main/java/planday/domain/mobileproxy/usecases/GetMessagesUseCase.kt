package planday.domain.mobileproxy.usecases

import planday.domain.messages.entities.MessagesEntity
import planday.domain.mobileproxy.repositories.MobileProxyRepository

class GetMessagesUseCase(private val mobileProxyRepository: MobileProxyRepository) {
    /**
     * One page of messages from offset; a null folderId leaves the folder filter out.
     */
    suspend fun execute(offset: Long, limit: Long, folderId: Long?): MessagesEntity =
        mobileProxyRepository.getMessages(offset, limit, folderId)
}
