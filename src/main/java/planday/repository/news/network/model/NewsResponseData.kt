/*
 * One article as decoded from news JSON, with createdDateTime parsed to a LocalDateTime by a
 * custom serializer; id, createdById and the timestamp are required.
 */
package planday.repository.news.network.model

import java.time.LocalDateTime
import kotlinx.serialization.Serializable
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer

@Serializable
data class NewsResponseData(
    val id: Long,
    val body: String?,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    val createdDateTime: LocalDateTime,
    val createdById: Long,
    val headline: String?,
    val createdBy: String?,
    val createdByLastname: String?,
    val createdByFirstname: String?,
    val attachments: List<AttachmentResponse>?
)
