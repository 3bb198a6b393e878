/*
 * Connects the domain CommunicationRepository to a remote communication service. Each suspend
 * method casts the connector's api to CommunicationAPI, calls one endpoint, mostly with the fixed
 * version string, and maps the network models to domain entities. Attachment download streams the
 * response body into a local file, and upload wraps an InputStream in a multipart form part.
 * setMessageType sends nothing to the server: it emits into the updates flow of the injected
 * MessagesTabListener, and getMessageUpdates returns that same flow to observers.
 */
package planday.repository.communication

import java.io.File
import java.io.IOException
import java.io.InputStream
import okhttp3.MultipartBody
import okio.buffer
import okio.sink
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import planday.domain.messages.CommunicationRepository
import planday.domain.messages.entities.ContactEntity
import planday.domain.messages.entities.DepartmentEntity
import planday.domain.messages.entities.FoldersEntity
import planday.domain.messages.entities.GroupEntity
import planday.domain.messages.entities.MessageFileEntity
import planday.domain.messages.entities.MessageResponseEntity
import planday.domain.messages.entities.MessageStatusEnumEntity
import planday.domain.messages.entities.MessageStringEntity
import planday.domain.messages.entities.MessageType
import planday.domain.messages.entities.PortalDetailsEntity
import planday.domain.messages.entities.SkillEntity
import planday.repository.communication.listeners.MessagesTabListener
import planday.repository.communication.mapper.toFolderEntity
import planday.repository.communication.mapper.toMessageResponseEntity
import planday.repository.communication.network.CommunicationAPI
import planday.repository.communication.network.CommunicationServerConnector
import planday.repository.communication.network.model.MessageStatusEnum
import planday.repository.communication.network.model.communicationapi.Department
import planday.repository.communication.network.model.communicationapi.Group
import planday.repository.communication.network.model.communicationapi.PortalDetails
import planday.repository.communication.network.model.communicationapi.SearchContactsRequest
import planday.repository.communication.network.model.communicationapi.Skill
import planday.repository.communication.network.model.communicationapi.UpdateMessageRequest
import planday.repository.communication.network.model.communicationapi.UploadAttachmentResponseBody

/**
 * The only state is the two constructor dependencies; as a KoinComponent it resolves through the
 * global Koin context returned by getKoin.
 */
class CommunicationRepositoryImpl(
    private val communicationServerConnector: CommunicationServerConnector,
    private val listeners: MessagesTabListener
) : CommunicationRepository, KoinComponent {

    override suspend fun getPortalDetails(): PortalDetailsEntity {
        // The cast throws ClassCastException if the connector's api is any other type; every
        // server call in this class repeats it.
        val response =
            (communicationServerConnector.api as CommunicationAPI).getPortalDetails(COMMUNICATION_API_VERSION)
        // Absent groups, departments or skills stay null rather than becoming empty lists, so
        // callers must handle null.
        return response.data.run {
            PortalDetailsEntity(
                isPrimaryDepartmentEnabled,
                employeeGroups?.map { GroupEntity(it.id, it.name) },
                departments?.map { DepartmentEntity(it.id, it.name) },
                skills?.map { SkillEntity(it.contactsCount, it.id, it.name) }
            )
        }
    }

    /**
     * Returns the success flag together with the written file on success, the caught IOException
     * on a write failure, or neither when the server response is unsuccessful.
     */
    override suspend fun downloadAttachment(attachmentId: String, outputFile: String): MessageFileEntity {
        val response =
            (communicationServerConnector.api as CommunicationAPI).getAttachment(
                COMMUNICATION_API_VERSION,
                attachmentId
            )
        if (response.isSuccessful) {
            return try {
                val file = File(outputFile)
                // The nested use blocks close both the sink and the response body, even if
                // writeAll throws; writeAll copies the body source until it is exhausted.
                response.body()!!.use { body ->
                    file.sink().buffer().use { sink -> sink.writeAll(body.source()) }
                }
                // The flag is always true here, because this branch runs only for a successful
                // response.
                MessageFileEntity(response.isSuccessful, file, null)
            } catch (e: IOException) {
                MessageFileEntity(response.isSuccessful, null, e)
            }
        }

        // A non-successful response reaches here with both file and exception null.
        return MessageFileEntity(response.isSuccessful, null, null)
    }

    override suspend fun searchContacts(
        portalDetailsEntity: PortalDetailsEntity,
        requestBody: String
    ): List<ContactEntity>? {

        // The network PortalDetails is rebuilt from the entity only so its ids can be extracted;
        // the search request carries the ids, the primary-department flag and the search text, not
        // the names or counts.
        val portalDetails = PortalDetails(
            portalDetailsEntity.isPrimaryDepartmentEnabled,
            portalDetailsEntity.groups?.map { Group(it.groupId, it.groupName) },
            portalDetailsEntity.departments?.map { Department(it.id, it.name) },
            portalDetailsEntity.skills?.map { Skill(it.id, it.name, it.contactsCount) }
        )
        val contactResponse =
            (communicationServerConnector.api as CommunicationAPI).searchContacts(
                COMMUNICATION_API_VERSION,
                SearchContactsRequest(
                    portalDetails.isPrimaryDepartmentEnabled,
                    portalDetails.employeeGroups?.map { it.id },
                    portalDetails.departments?.map { it.id },
                    portalDetails.skills?.map { it.id },
                    requestBody
                )
            )

        // Null response data yields null, not an empty list; each contact field is copied
        // positionally into ContactEntity.
        return contactResponse.data?.map { contact ->
            ContactEntity(
                contact.id,
                contact.portalId,
                contact.portalName,
                contact.name,
                contact.departmentIds,
                contact.employeeGroupIds,
                contact.skillIds,
                contact.primaryDepartmentId,
                contact.avatarUrl
            )
        }
    }

    override suspend fun updateMessage(
        messageId: Long,
        status: MessageStatusEnumEntity
    ): MessageResponseEntity {

        // The when is exhaustive over the domain enum, so adding a status there will not compile
        // until it is mapped here too.
        val statusDTO = when(status){
            MessageStatusEnumEntity.FORWARDED -> MessageStatusEnum.FORWARDED
            MessageStatusEnumEntity.READ ->  MessageStatusEnum.READ
            MessageStatusEnumEntity.READ_AND_FORWARDED ->MessageStatusEnum.READ_AND_FORWARDED
            MessageStatusEnumEntity.READ_AND_REPLIED -> MessageStatusEnum.READ_AND_REPLIED
            MessageStatusEnumEntity.REPLIED -> MessageStatusEnum.REPLIED
            MessageStatusEnumEntity.UNREAD -> MessageStatusEnum.UNREAD
        }

        // Unlike the other calls, this one passes no API version string.
        return (communicationServerConnector.api as CommunicationAPI).updateMessageStatus(
            messageId = messageId,
            status = UpdateMessageRequest(statusDTO)
        ).toMessageResponseEntity()
    }

    override suspend fun deleteAttachment(uuid: String): MessageResponseEntity {
        return (communicationServerConnector.api as CommunicationAPI).deleteAttachment(
            COMMUNICATION_API_VERSION, uuid
        ).toMessageResponseEntity()
    }

    override suspend fun deleteMessage(messageId: Long): MessageResponseEntity {
        return (communicationServerConnector.api as CommunicationAPI).deleteMessage(
            COMMUNICATION_API_VERSION, messageId
        ).toMessageResponseEntity()
    }

    /**
     * Lets Koin lookups from this class use the global context started elsewhere.
     */
    override fun getKoin(): Koin = GlobalContext.get()

    override suspend fun uploadAttachment(
        fileName: String,
        inputStream: InputStream,
        contentType: String
    ): MessageStringEntity {
        // The form field is named "file"; the stream is wrapped together with the given content
        // type as the part's body.
        val requestFile: MultipartBody.Part = MultipartBody.Part.createFormData(
            "file",
            fileName,
            UploadAttachmentResponseBody(contentType, inputStream)
        )

        val result = (communicationServerConnector.api as CommunicationAPI).uploadAttachment(
            COMMUNICATION_API_VERSION,
            requestFile
        )

        // If the response body is null, toString yields the text "null" rather than failing.
        return MessageStringEntity(result.body().toString(), result.message(), result.isSuccessful)
    }

    override fun setMessageType(messageType: MessageType) {
        // tryEmit does not suspend, so this can be called outside a coroutine; its Boolean result
        // is ignored.
        listeners.updates.tryEmit(messageType)
    }

    override suspend fun getFolders(): FoldersEntity {
        val response =
            (communicationServerConnector.api as CommunicationAPI).getFolders(
                COMMUNICATION_API_VERSION
            )
        // Unlike searchContacts, data is read without a null check, and every folder is mapped
        // through toFolderEntity.
        return FoldersEntity(response.data.map {
            it.toFolderEntity()
        })
    }

    /**
     * Returns the same flow that setMessageType emits into.
     */
    override fun getMessageUpdates() = listeners.updates

    companion object {
        /**
         * Sent as the version argument to every endpoint call except updateMessageStatus.
         */
        private const val COMMUNICATION_API_VERSION = "1.0"
    }
}
