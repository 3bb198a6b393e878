/*
 * Declares the suspending calls through which the mobile-proxy use cases read message pages,
 * single messages and request actions, and send messages or SMS. Callers must run in a coroutine.
 */
package planday.domain.mobileproxy.repositories

import planday.domain.messages.entities.MessageEntity
import planday.domain.messages.entities.MessageResponseEntity
import planday.domain.messages.entities.MessagesEntity
import planday.domain.messages.entities.SendMessageRequestEntity
import planday.domain.messages.entities.SendSmsRequestEntity
import planday.domain.mobileproxy.entities.RequestsEntity

interface MobileProxyRepository {
    /**
     * Paging values and the optional folderId are handed to the repository as given.
     */
    suspend fun getMessages(
        offset: Long,
        limit: Long,
        folderId: Long?,
    ): MessagesEntity

    suspend fun sendMessage(smsRequest: SendMessageRequestEntity): MessageResponseEntity

    /**
     * The date range is passed as two plain strings, and this signature enforces no format on
     * them.
     */
    suspend fun getRequestActions(
        fromDate: String,
        toDate: String,
    ): RequestsEntity

    suspend fun getMessageDetail(messageId: Long): MessageEntity

    suspend fun sendSMS(smsRequest: SendSmsRequestEntity): MessageResponseEntity
}
