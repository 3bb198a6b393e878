package planday.domain.mobileproxy.repositories

import planday.domain.messages.entities.SendMessageRequestEntity
import planday.domain.messages.entities.SendSmsRequestEntity
import planday.domain.mobileproxy.entities.RequestsEntity

interface MobileProxyRepository {
    /**
     * Paging values and the optional threadId are handed to the repository as given.
     */
    suspend fun getMessages(
        page: Long,
        pageSize: Long,
        threadId: Long?,
    ): Any

    suspend fun sendMessage(smsRequest: SendMessageRequestEntity): Any

    /**
     * The returned actions list is what the filtering and counting use cases work on.
     */
    suspend fun getRequestActions(
        apiUrl: String,
        departmentId: String,
    ): RequestsEntity

    suspend fun getMessageDetail(threadId: Long): Any

    suspend fun sendSMS(smsRequest: SendSmsRequestEntity): Any
}
