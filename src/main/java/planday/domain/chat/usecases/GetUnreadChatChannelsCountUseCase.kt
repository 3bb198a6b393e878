/*
 * Passes the repository's flow of unread channel counts to callers unchanged.
 */
package planday.domain.chat.usecases

import planday.domain.chat.StreamRepository

class GetUnreadChatChannelsCountUseCase(val repository: StreamRepository) {
    fun execute() = repository.getUnreadChannelsCount()
}
