package planday.repositories.mobileproxy.mappers

import planday.domain.messages.entities.AttachmentEntity
import planday.domain.messages.entities.ContactEntity
import planday.domain.messages.entities.FolderEntity
import planday.domain.messages.entities.ForcedMessageEntity
import planday.domain.messages.entities.MessageEntity
import planday.domain.messages.entities.MessageStatusEnumEntity
import planday.domain.messages.entities.MessageTypeEnumEntity
import planday.domain.messages.entities.RecipientEntity
import planday.domain.messages.entities.SenderEntity
import planday.repositories.mobileproxy.network.model.messages.Message
import planday.repositories.mobileproxy.network.model.messages.MessageStatusEnum
import planday.repositories.mobileproxy.network.model.messages.MessageTypeEnum

/**
 * Null recipients or attachments stay null rather than becoming empty lists.
 */
fun Message.toMessageEntity(): MessageEntity {

    // employeeId and preferredName do not come from the network contact; they get fixed defaults,
    // so callers cannot rely on them here.
    val recipientsEntityList = recipients?.map { recipient ->
        RecipientEntity(
            contact = recipient.contact.let { contact ->
                ContactEntity(
                    mailId = contact.contactId,
                    employeeId = 0,
                    preferredName = "",
                    name = contact.contactName,
                    departmentIds = contact.departmentIds,
                    employeeGroupIds = contact.employeeGroupIds,
                    skillIds = contact.skillIds,
                    primaryDepartmentId = contact.primaryDepartmentId,
                    avatarUrl = contact.avatarUrl
                )
            },
            folder = recipient.folder?.let {
                // Only the folder id is mapped; messageIds is always empty, so this folder does
                // not list its messages.
                FolderEntity(
                    id = it.id,
                    messageIds = emptyList()
                )
            },
            status = when (recipient.status) {
                // No else branch, so a new network status fails to compile until it is mapped
                // here.
                MessageStatusEnum.FORWARDED -> MessageStatusEnumEntity.FORWARDED
                MessageStatusEnum.READ -> MessageStatusEnumEntity.READ
                MessageStatusEnum.READ_AND_FORWARDED -> MessageStatusEnumEntity.READ_AND_FORWARDED
                MessageStatusEnum.READ_AND_REPLIED -> MessageStatusEnumEntity.READ_AND_REPLIED
                MessageStatusEnum.REPLIED -> MessageStatusEnumEntity.REPLIED
                MessageStatusEnum.UNREAD -> MessageStatusEnumEntity.UNREAD
            },
            dateReadLocal = recipient.dateReadLocal
        )
    }


    // sender and forcedMessage are read directly, unlike recipients and attachments, so they are
    // expected to be non-null.
    val senderEntity = with(sender) {
        SenderEntity(
            senderId = senderId,
            firstName = firstName,
            lastName = lastName
        )
    }

    val forcedMessageEntity = with(forcedMessage) {
        ForcedMessageEntity(
            mustReply = mustReply,
            mustReadInSeconds = mustReadInSeconds
        )
    }

    val attachmentsEntity = attachments?.map { attachment ->
        AttachmentEntity(
            attachmentId = attachment.attachmentId,
            guid = attachment.guid,
            fileName = attachment.fileName
        )
    }

    return MessageEntity(
        messageId = messageId,
        recipients = recipientsEntityList,
        sender = senderEntity,
        forcedMessage = forcedMessageEntity,
        subject = subject,
        content = content,
        teaser = teaser,
        dateReceivedLocal = dateReceivedLocal,
        messageType = when (messageType) {
            // Any other message type, including ones added later, maps to UNKNOWN instead of
            // failing.
            MessageTypeEnum.SYSTEM_MESSAGE -> MessageTypeEnumEntity.SYSTEM_MESSAGE
            MessageTypeEnum.EMPLOYEE_NOTE -> MessageTypeEnumEntity.EMPLOYEE_NOTE
            else -> MessageTypeEnumEntity.UNKNOWN
        },
        attachments = attachmentsEntity
    )
}
