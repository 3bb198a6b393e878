/*
 * Converts a network Message into the domain MessageEntity in one pass, mapping recipients,
 * sender, forced-message settings and attachments into local values before assembling the result.
 * The two enums are translated branch by branch. A null list stays null rather than becoming
 * empty.
 */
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

fun Message.toMessageEntity(): MessageEntity {

    // The portal id and portal name do not come from the network contact; they stay null, so
    // callers cannot rely on them here. The arguments follow ContactEntity's order (id, portal id,
    // portal name, name, department ids, group ids, skill ids, primary department id, avatar url).
    val recipientsEntityList = recipients?.map { recipient ->
        RecipientEntity(
            contact = recipient.contact.let { contact ->
                ContactEntity(
                    contact.contactId,
                    null,
                    null,
                    contact.contactName,
                    contact.departmentIds,
                    contact.employeeGroupIds,
                    contact.skillIds,
                    contact.primaryDepartmentId,
                    contact.avatarUrl
                )
            },
            folder = recipient.folder?.let {
                // Only the folder id is mapped; the folder carries no name, type, count or
                // children here.
                FolderEntity(
                    id = it.id,
                    name = null,
                    folderType = null,
                    count = null,
                    children = emptyList()
                )
            },
            status = when (recipient.status) {
                // This when has no else branch, so it must cover every MessageStatusEnum value; a
                // status added to the network enum stops compiling until it gets a branch here.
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


    // Inside with, bare names resolve to the sender's members before the message's, so these
    // fields come from the sender.
    val senderEntity = with(sender) {
        SenderEntity(
            id = id,
            firstName = firstName,
            lastName = lastName
        )
    }

    // Copied field for field; the reply flag and the seconds value pass through unchanged.
    val forcedMessageEntity = with(forcedMessage) {
        ForcedMessageEntity(
            mustReply = mustReply,
            mustReadInSeconds = mustReadInSeconds
        )
    }

    // As with recipients, a null attachment list stays null; each attachment keeps only its id,
    // guid and file name.
    val attachmentsEntity = attachments?.map { attachment ->
        AttachmentEntity(
            id = attachment.id,
            guid = attachment.guid,
            fileName = attachment.fileName
        )
    }

    return MessageEntity(
        id = id,
        recipients = recipientsEntityList,
        sender = senderEntity,
        forcedMessage = forcedMessageEntity,
        subject = subject,
        content = content,
        teaser = teaser,
        dateReceivedLocal = dateReceivedLocal,
        messageType = when (messageType) {
            // Only these two types are told apart; any other value takes the else branch and
            // becomes UNKNOWN, so a new network type maps to UNKNOWN until it gets a branch.
            MessageTypeEnum.SYSTEM_MESSAGE -> MessageTypeEnumEntity.SYSTEM_MESSAGE
            MessageTypeEnum.EMPLOYEE_NOTE -> MessageTypeEnumEntity.EMPLOYEE_NOTE
            else -> MessageTypeEnumEntity.UNKNOWN
        },
        attachments = attachmentsEntity
    )
}
