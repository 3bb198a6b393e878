/*
 * Data contract for the messages feature that covers portal details, contacts, folders, message
 * status updates and deletion, and attachment upload, download and removal. Most operations
 * suspend, but setMessageType and getMessageUpdates do not, and together they act as a channel
 * telling the messages tab which message type to open.
 */
package planday.domain.messages

import java.io.InputStream

import kotlinx.coroutines.flow.MutableSharedFlow

import planday.domain.messages.entities.ContactEntity
import planday.domain.messages.entities.FoldersEntity
import planday.domain.messages.entities.MessageFileEntity
import planday.domain.messages.entities.MessageResponseEntity
import planday.domain.messages.entities.MessageStatusEnumEntity
import planday.domain.messages.entities.MessageStringEntity
import planday.domain.messages.entities.MessageType
import planday.domain.messages.entities.PortalDetailsEntity

interface CommunicationRepository {
    suspend fun getPortalDetails(): PortalDetailsEntity

    suspend fun downloadAttachment(attachmentId: String, outputFile: String): MessageFileEntity

    /**
     * The result is nullable, so callers must deal with a null list as well as an empty one.
     */
    suspend fun searchContacts(portalDetailsEntity: PortalDetailsEntity, requestBody: String): List<ContactEntity>?

    suspend fun updateMessage(messageId: Long, status: MessageStatusEnumEntity): MessageResponseEntity

    suspend fun deleteAttachment(uuid: String): MessageResponseEntity

    suspend fun deleteMessage(messageId: Long): MessageResponseEntity

    suspend fun uploadAttachment(fileName: String, inputStream: InputStream, contentType: String): MessageStringEntity

    /**
     * Tells the messages tab which kind of message to open; getMessageUpdates emits it.
     */
    fun setMessageType(messageType: MessageType)

    suspend fun getFolders(): FoldersEntity

    /**
     * The flow is returned as mutable, so any holder can also emit into it, and its elements may
     * be null.
     */
    fun getMessageUpdates(): MutableSharedFlow<MessageType?>
}
