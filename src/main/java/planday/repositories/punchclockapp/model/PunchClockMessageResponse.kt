/*
 * Decodes a punch clock message with kotlinx.serialization into a data class that also implements
 * the domain PunchClockMessageEntity, so it can be passed where that entity is expected.
 */
package planday.repositories.punchclockapp.model

import kotlinx.serialization.Serializable
import planday.domain.punchclock.entities.PunchClockMessageEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer
import java.time.LocalDateTime

/**
 * Every property is non-null with no default, so decoding fails if any field is absent or null,
 * including the nested sender and forcedMessage objects. dateReceivedLocal is read through the
 * custom serializer as a LocalDateTime, which has no time zone.
 */
@Serializable
data class PunchClockMessageResponse(
    override val id: Long,
    val receivers: List<PunchClockMessageReceiverResponse>,
    override val subject: String,
    override val content: String,
    val teaser: String,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val dateReceivedLocal: LocalDateTime,
    val sender: PunchClockMessageSenderResponse,
    val forcedMessage: PunchClockForcedMessageResponse,
    override val attachments: List<PunchClockMessageAttachmentResponse>,
    override val hasMultipleMessages: Boolean,
) : PunchClockMessageEntity
