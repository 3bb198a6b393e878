/*
 * Holds one message decoded from JSON with kotlinx.serialization and passed between Android
 * components as a Parcelable; its received time is parsed by a custom LocalDateTime serializer.
 */
package planday.repositories.mobileproxy.network.model.messages

import android.os.Parcelable
import java.time.LocalDateTime
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer

/**
 * The JSON key "receivers" fills recipients and other keys match property names; a JSON null for
 * id, sender, forcedMessage or dateReceivedLocal fails decoding.
 */
@Serializable
@Parcelize
data class Message(
    @SerialName("id")
    val id: Long,
    @SerialName("receivers")
    val recipients: List<Recipient>?,
    val sender: Sender,
    val forcedMessage: ForcedMessage,
    val subject: String?,
    val content: String?,
    val teaser: String?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val dateReceivedLocal: LocalDateTime,
    val messageType: MessageTypeEnum?,
    val attachments: List<Attachment>?
) : Parcelable
