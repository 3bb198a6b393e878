/*
 * Builds the parcelable view state for one message screen from a MessageEntity, seen from the
 * current user's recipient id. fromEntity derives the sender label, recipient rows, attachment
 * rows, an HTML body, date strings and status flags. It uses the two findRecipientStatus overloads
 * to read the matching recipient's status. Several fields are var, so callers can change flags
 * such as unread or replied on an existing instance.
 */
package planday.features.messages.viewmodel.viewdata

import android.os.Parcelable
import com.dorvofen.ui.base.R
import com.dorvofen.ui.utils.PDString
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.TextStyle
import java.util.Locale
import kotlinx.parcelize.Parcelize
import planday.domain.messages.entities.AttachmentStatus
import planday.domain.messages.entities.AttachmentStatus.DEFAULT
import planday.domain.messages.entities.MessageEntity
import planday.domain.messages.entities.MessageStatusEnumEntity
import planday.domain.messages.entities.MessageStatusEnumEntity.FORWARDED
import planday.domain.messages.entities.MessageStatusEnumEntity.READ
import planday.domain.messages.entities.MessageStatusEnumEntity.READ_AND_FORWARDED
import planday.domain.messages.entities.MessageStatusEnumEntity.READ_AND_REPLIED
import planday.domain.messages.entities.MessageStatusEnumEntity.REPLIED
import planday.domain.messages.entities.MessageStatusEnumEntity.UNREAD
import planday.domain.messages.entities.MessageTypeEnumEntity
import planday.domain.messages.entities.RecipientEntity
import planday.util.extensions.extensions.formatShortDate
import planday.util.extensions.extensions.formatTimeOfDay

/**
 * fromEntity always sets the four show* flags to true and disableDeleteButton to false, leaving
 * any other values to later changes on the instance.
 */
@Parcelize
data class MessageViewState(
    val messageId: Long,
    val sender: SenderViewState,
    val subject: String?,
    val content: String?,
    val htmlContent: String,
    val teaser: String?,
    val date: String,
    val dateAndTime: String,
    var unread: Boolean,
    val hasAttachment: Boolean,
    var replied: Boolean,
    var forwarded: Boolean,
    var forceReadInSeconds: Int,
    var forceReply: Boolean,
    val recipients: RecipientsListViewState,
    val attachments: List<AttachmentViewData>,
    var showReplyButton: Boolean,
    var showReplyAllButton: Boolean,
    var showForwardButton: Boolean,
    var showRecipients: Boolean,
    val disableDeleteButton: Boolean,
    val isSystemMessage: Boolean,
    val isForcedMessage: Boolean
): Parcelable {

    companion object {
        /**
         * Returns the status of the recipient whose contact id equals messageId; a null list or no
         * match falls back to READ_AND_REPLIED, so the forced-message check treats an unmatched
         * user as having read and replied.
         */
        fun findRecipientStatus(messageId: Long, message: MessageEntity): MessageStatusEnumEntity =
            message.recipients?.find { recipientEntity ->
                recipientEntity.contact.id == messageId
            }?.status ?: READ_AND_REPLIED

        /**
         * Same lookup over a bare list, returning the first match; here a null list or no match
         * yields UNREAD.
         */
        fun findRecipientStatus(messageId: Long, recipients: List<RecipientEntity>?): MessageStatusEnumEntity {
            recipients?.forEach {
                if (it.contact.id == messageId) {
                    return it.status
                }
            }

            return MessageStatusEnumEntity.UNREAD
        }

        /**
         * messageId is the current user's recipient contact id, used for every status lookup; the
         * result's own messageId comes from model.id instead.
         */
        fun fromEntity(messageId: Long, model: MessageEntity): MessageViewState {
            val isSystemMessage = model.messageType == MessageTypeEnumEntity.SYSTEM_MESSAGE

            val sender = SenderViewState(
                model.sender.id,
                model.sender.firstName ?: "",
                model.sender.lastName ?: "",
                if (isSystemMessage) {
                    // System messages show a localized resource label in place of the sender's
                    // name.
                    PDString(R.string.SystemMessage)
                } else {
                    PDString("${model.sender.firstName} ${model.sender.lastName}")
                }
            )
            val recipientList = model.recipients ?: emptyList()
            val recipients = RecipientsListViewState(
                currentUserRecipientId = messageId,
                recipientsString = recipientList.joinToString { it.contact.name.orEmpty() },
                recipients = recipientList.map {
                    // Any status other than UNREAD, including REPLIED or FORWARDED, marks the row
                    // as read.
                    RecipientViewData(
                        id = it.contact.id,
                        name = it.contact.name,
                        isRead = it.status != UNREAD
                    )
                }
            )

            // Each row starts in DEFAULT status with an empty string and 0L for the later fields;
            // a null attachment list yields no rows.
            val itemAttachments = model.attachments?.map { attachment ->
                val attachmentStatus: AttachmentStatus = DEFAULT

                // The second value joins the guid with the extension; substringAfterLast returns
                // the whole name when there is no dot, so guid g gives g.pdf for report.pdf and
                // g.notes for notes.
                AttachmentViewData(
                    attachment.fileName ?: "",
                    String.format(
                        "%s.%s",
                        attachment.guid,
                        attachment.fileName?.let { it.substringAfterLast(".", it) }
                    ),
                    AttachmentViewData.createStatusDetails(attachmentStatus, ""),
                    attachment.guid,
                    "",
                    0L,
                    AttachmentViewData.getStatusColor(attachmentStatus),
                    attachmentStatus != AttachmentStatus.UPLOADING,
                    null
                    )
            } ?: emptyList()


            // Wraps the body in a minimal HTML page with a device-width viewport; newlines become
            // <br> so line breaks render, each # is percent-encoded as %23, and null content gives
            // an empty body.
            val htmlContent =
                String.format(
                    "%s%s%s",
                    "<HTML><HEAD><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, shrink-to-fit=no\"></HEAD><BODY>",
                    model.content?.replace("#", "%23")?.replace("\n", "<br>").orEmpty(),
                    "</BODY></HTML>"
                )

            val currentTime = LocalDateTime.now()
            // toDays truncates, so under 24 hours shows a time of day, under 7 whole days the full
            // weekday name in the default locale, and older a short date; 30 hours ago gives 1
            // day, hence a weekday name.
            val date = if (
                (Duration.between(model.dateReceivedLocal, currentTime).toDays()).run {
                    Duration.ofDays(this)
                } < Duration.ofDays(1)
            ) {
                model.dateReceivedLocal.formatTimeOfDay()
            } else if (Duration.between(model.dateReceivedLocal, currentTime).run {
                    Duration.ofDays(this.toDays())
                } < Duration.ofDays(7)) {
                model.dateReceivedLocal.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
            } else {
                model.dateReceivedLocal.formatShortDate()
            }

            val dateAndTime = String.format("%s, %s", model.dateReceivedLocal.formatShortDate(), model.dateReceivedLocal.formatTimeOfDay())

            // unread, replied and forwarded use the UNREAD-defaulting overload, while the forced
            // check below uses the READ_AND_REPLIED one.
            val unread = findRecipientStatus(messageId, model.recipients) == UNREAD
            val hasAttachment = !model.attachments.isNullOrEmpty()
            val recipientStatus = findRecipientStatus(messageId, model.recipients)
            val replied =
                recipientStatus == REPLIED || recipientStatus == READ_AND_REPLIED

            val forwarded =
                recipientStatus == FORWARDED || recipientStatus == READ_AND_FORWARDED

            // mustReadInSeconds may be null; it is copied to the result only when non-null.
            val forceReadInSeconds = model.forcedMessage.mustReadInSeconds
            val forceReply = model.forcedMessage.mustReply
            val forceReadStatus = findRecipientStatus(messageId, model)
            // Forced means a required reply is still missing, or a positive read time is set and
            // the status shows no read. For example, forceReply true with READ gives true. With 30
            // seconds, no reply required and READ_AND_REPLIED, it gives false.
            val isForcedMessage = if (
                forceReply
                &&
                (forceReadStatus != READ_AND_REPLIED && forceReadStatus != REPLIED)
            ) {
                true
            } else {
                forceReadInSeconds != null
                        && forceReadInSeconds > 0
                        && (forceReadStatus != READ
                        && forceReadStatus != READ_AND_REPLIED
                        && forceReadStatus != READ_AND_FORWARDED)
            }

            // The force fields start as 0 and false and are overwritten below, so
            // forceReadInSeconds stays 0 only when the model's value is null.
            val messageViewResult = MessageViewState(
                messageId = model.id,
                sender = sender,
                subject = model.subject,
                content = model.content,
                htmlContent = htmlContent,
                teaser = model.teaser,
                date = date,
                dateAndTime = dateAndTime,
                unread = unread,
                hasAttachment = hasAttachment,
                replied = replied,
                forwarded = forwarded,
                forceReadInSeconds = 0,
                forceReply = false,
                recipients = recipients,
                attachments = itemAttachments,
                showReplyButton = true,
                showReplyAllButton = true,
                showForwardButton = true,
                showRecipients = true,
                disableDeleteButton = false,
                isSystemMessage = isSystemMessage,
                isForcedMessage = isForcedMessage
            )

            messageViewResult.forceReply = forceReply
            if (forceReadInSeconds != null){
                messageViewResult.forceReadInSeconds = forceReadInSeconds
            }

            return messageViewResult
        }
    }

}
