/*
 * Parcelable message combining sender, recipients, forced-reply rules, text, local receive time,
 * type and attachments; recipients, attachments, text fields and type may be null.
 */
package planday.domain.messages.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDateTime

@Parcelize
data class MessageEntity(
    val id: Long,
    val recipients: List<RecipientEntity>?,
    val sender: SenderEntity,
    val forcedMessage: ForcedMessageEntity,
    val subject: String?,
    val content: String?,
    val teaser: String?,
    val dateReceivedLocal: LocalDateTime,
    val messageType: MessageTypeEnumEntity?,
    val attachments: List<AttachmentEntity>?
): Parcelable
