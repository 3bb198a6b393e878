/*
 * Turns a domain message into a parcelable view state for one viewer, identified by myId.
 * toViewState builds the sender label, the recipient summary, the attachment rows, an HTML-wrapped
 * body, a relative date and flags. The read, reply, forward and forced-message flags come from the
 * viewer's own recipient entry. The two lookup helpers both return the status of the first
 * recipient whose contact id equals myId and differ only in the status they fall back to. Several
 * properties are var, so the state can be changed after it is built.
 */
package planday.features.messages.tablistmessage

import android.os.Parcelable

import com.dorvofen.ui.base.R
import com.dorvofen.ui.utils.PDColor
import com.dorvofen.ui.utils.PDString

import java.time.Duration
import java.time.LocalDateTime
import java.time.format.TextStyle
import java.util.Locale

import kotlinx.parcelize.Parcelize

import planday.domain.messages.entities.AttachmentEntity
import planday.domain.messages.entities.AttachmentStatus
import planday.domain.messages.entities.ForcedMessageEntity
import planday.domain.messages.entities.MessageEntity
import planday.domain.messages.entities.MessageStatusEnumEntity
import planday.domain.messages.entities.MessageStatusEnumEntity.READ_AND_FORWARDED
import planday.domain.messages.entities.MessageStatusEnumEntity.READ_AND_REPLIED
import planday.domain.messages.entities.MessageStatusEnumEntity.UNREAD
import planday.domain.messages.entities.MessageTypeEnumEntity.SYSTEM_MESSAGE
import planday.domain.messages.entities.RecipientEntity
import planday.domain.messages.entities.SenderEntity
import planday.features.messages.utils.AttachmentViewData
import planday.features.messages.viewmodel.viewdata.RecipientViewData
import planday.features.messages.viewmodel.viewdata.RecipientsListViewState
import planday.features.messages.viewmodel.viewdata.SenderViewState
import planday.util.extensions.extensions.formatShortDate
import planday.util.extensions.extensions.formatTimeOfDay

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
) : Parcelable {
    companion object {
        /**
         * When recipients is null or has no entry for myId, the fallback is READ_AND_REPLIED. Both
         * forced-notice checks in toViewState then come out false for that viewer.
         */
        fun findRecipientStatus(myId: Long, message: MessageEntity): MessageStatusEnumEntity {
            message.recipients?.forEach {
                if (it.contact.id == myId)
                    return it.status
            }
            return READ_AND_REPLIED
        }

        /**
         * This fallback is UNREAD, so a viewer with no matching entry is shown as unread and as
         * neither replied nor forwarded.
         */
        fun findRecipientStatusInList(myId: Long, recipients: List<RecipientEntity>?): MessageStatusEnumEntity {
            recipients?.forEach {
                if (it.contact.id == myId)
                    return it.status
            }
            return UNREAD
        }

        fun toViewState(myId: Long, message: MessageEntity): MessageViewState {
            val id: Long = message.id
            val date: LocalDateTime = message.dateReceivedLocal
            val attachments: List<AttachmentEntity>? = message.attachments
            val forcedMessage: ForcedMessageEntity = message.forcedMessage
            val recipients: List<RecipientEntity>? = message.recipients
            val sender: SenderEntity = message.sender
            val isSystemMessage = message.messageType == SYSTEM_MESSAGE

            // Null first or last names become empty strings in the separate name fields. The
            // display label is the localized system-message string for system messages, otherwise
            // the two names joined by a space.
            val toNameSenderViewData = SenderViewState(
                sender.id,
                sender.firstName ?: "",
                sender.lastName ?: "",
                if (isSystemMessage) {
                    PDString(R.string.SystemMessage)
                } else {
                    PDString(
                        "${sender.firstName} ${sender.lastName}"
                    )
                }
            )

            val recipientList: List<RecipientEntity> = recipients ?: listOf()

            // joinToString uses its default ", " separator, and a null email gives an empty entry,
            // so emails a@x, null and b@y give "a@x, , b@y".
            val recipientEmails: String = recipientList.joinToString { it.contact.email.orEmpty() }
            // A recipient counts as having read the message when its status is anything other than
            // UNREAD.
            val recipientsList: List<RecipientViewData> = recipientList.map { recipient ->
                RecipientViewData(recipient.contact.id, recipient.contact.email, recipient.status != UNREAD)
            }

            val recipientsListViewState = RecipientsListViewState(myId, recipientEmails, recipientsList)

            // Null attachments give an empty list. Status is always DEFAULT here, so every row
            // gets the DEFAULT details and color, and its delete button is shown.
            val attachmentsViewData: List<AttachmentViewData> = attachments?.map { attachment ->
                val status = AttachmentStatus.DEFAULT
                val expectedFileName: String = attachment.fileName ?: ""
                // Builds guid plus the file's extension. If the name has no dot,
                // substringAfterLast returns the whole name. Example: guid g1 with report.pdf
                // gives g1.pdf, and with notes gives g1.notes.
                val registeredFileName: String = String.format(
                    Locale.getDefault(),
                    "%s.%s",
                    attachment.guid,
                    attachment.fileName?.let { fileName -> fileName.substringAfterLast(".", fileName) }
                )
                val details: PDString = AttachmentViewData.detailsFor(status, "")
                val key: String = attachment.guid
                val initial: String = ""
                val textColor: PDColor = AttachmentViewData.colorFor(status)
                val stopClickEnabled: Boolean = status != AttachmentStatus.UPLOADING

                AttachmentViewData(
                    expectedFileName,
                    registeredFileName,
                    details,
                    key,
                    initial,
                    textColor = textColor,
                    showDeleteButton = stopClickEnabled
                )
            } ?: arrayListOf()

            val subject: String? = message.subject
            val content: String? = message.content
            // Newlines become <br> inside the HTML wrapper, and null content gives an empty body.
            val htmlContent: String = String.format(
                Locale.getDefault(),
                "%s%s%s",
                HTML_BODY1,
                content?.replace("\n", "<br>").orEmpty(),
                HTML_BODY2
            )
            val teaser: String? = message.teaser

            // set date string
            val days = Duration.between(date, LocalDateTime.now()).toDays()
            // toDays truncates, so 20 hours ago shows the time of day, 30 hours ago shows the full
            // weekday name and 8 days ago shows the short date. A date in the future gives zero or
            // negative days and falls in the first branch.
            val dateStr: String = when {
                days < 1 -> {
                    date.formatTimeOfDay()
                }
                days < 7 -> {
                    // day of week
                    // latest week
                    date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault())
                }
                else -> {
                    date.formatShortDate()
                }
            }

            // Always holds the full date and time, such as "<short date>, <time>", whatever the
            // relative form chosen above.
            val dateAndTime = String.format(
                Locale.getDefault(),
                "%s, %s",
                date.formatShortDate(),
                date.formatTimeOfDay()
            )
            // Each of the three flags looks up the viewer's status again in the same list, so all
            // three see the same status. Replied and forwarded each accept either the plain status
            // or its READ_AND_ variant.
            val unread: Boolean = (findRecipientStatusInList(myId, recipients) == UNREAD)
            val hasAttachment: Boolean = attachments != null && attachments.isNotEmpty()
            val replied: Boolean = findRecipientStatusInList(myId, recipients).let {
                it == MessageStatusEnumEntity.REPLIED || it == READ_AND_REPLIED
            }
            val forwarded: Boolean = findRecipientStatusInList(myId, recipients).let {
                it == MessageStatusEnumEntity.FORWARDED || it == READ_AND_FORWARDED
            }
            // All of these buttons are shown and delete is enabled; the properties are var, so
            // callers can change them on the built state.
            val showReplyButton = true
            val showReplyAllButton = true
            val showForwardButton = true
            val showRecipients = true
            val disableDeleteButton = false

            // && binds tighter than ||, so the check is (mustReply and READ_AND_REPLIED) or
            // REPLIED. The notice is therefore true only when mustReply is set and the viewer's
            // status is neither REPLIED nor READ_AND_REPLIED.
            val showForceRepliesNotice = forcedMessage.mustReply.let {
                if (it && findRecipientStatus(myId, message) == READ_AND_REPLIED || findRecipientStatus(
                        myId,
                        message
                    ) == MessageStatusEnumEntity.REPLIED
                ) {
                    false
                } else it
            }

            // Only a positive read time can raise this notice, and only while the viewer has none
            // of the three read statuses. Example: 30 seconds with status UNREAD gives true, while
            // 0 or null gives false.
            val showForceReadNotice = forcedMessage.mustReadInSeconds.let {
                if (it != null && it > 0) {
                    !setOf(
                        MessageStatusEnumEntity.READ,
                        READ_AND_REPLIED,
                        READ_AND_FORWARDED
                    ).contains(findRecipientStatus(myId, message))
                } else {
                    false
                }
            }

            // forceReadInSeconds and forceReply start as 0 and false and are set in apply below.
            // isForcedMessage means a forced notice is still pending, not just that forced
            // settings exist.
            return MessageViewState(
                id,
                toNameSenderViewData,
                subject,
                content,
                htmlContent,
                teaser,
                dateStr,
                dateAndTime,
                unread,
                hasAttachment,
                replied,
                forwarded,
                0,
                false,
                recipients = recipientsListViewState,
                attachments = attachmentsViewData,
                showReplyButton,
                showReplyAllButton,
                showForwardButton,
                showRecipients,
                disableDeleteButton = disableDeleteButton,
                isSystemMessage,
                showForceReadNotice || showForceRepliesNotice
            ).apply {
                this.forceReply = forcedMessage.mustReply
                // A null read time leaves forceReadInSeconds at 0.
                forcedMessage.mustReadInSeconds?.let { this.forceReadInSeconds = it }
            }
        }

        /**
         * The prefix and suffix wrap the body in a document whose viewport meta tag scales it to
         * the device width.
         */
        private const val HTML_BODY1: String =
            "<HTML><HEAD>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, shrink-to-fit=no\"></HEAD><BODY>"
        private const val HTML_BODY2: String = "</BODY></HTML>"
    }
}
