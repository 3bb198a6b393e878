package planday.domain.messages

import java.io.InputStream
import java.io.Serializable

import kotlinx.coroutines.flow.SharedFlow

import planday.domain.messages.entities.MessageStatusEnumEntity
import planday.domain.messages.entities.MessageType
import planday.domain.messages.entities.PortalDetailsEntity

interface CommunicationRepository {
    /**
     * Star-projected, so the element type is unstated and collectors must cast.
     */
    fun getMessageUpdates(): SharedFlow<*>
    fun setMessageType(messageType: MessageType)
    suspend fun refreshMessages(): Any?
    suspend fun sendMessage(target: String, message: String): Any?
    suspend fun getPortalMessages(portalDetails: PortalDetailsEntity, key: String): Serializable
    suspend fun updateMessageStatus(messageId: Long, status: MessageStatusEnumEntity): Any?
    suspend fun fetchMessageList(): Any?
    suspend fun uploadAttachment(fileName: String, inputStream: InputStream, mimeType: String): Any?
    suspend fun getMessageById(messageId: Long): Any?
    suspend fun getMessageByUuid(uuid: String): Any?
}
