/*
 * Decodes a news item and exposes it as NewsItemEntity, with its nullable date parsed by
 * JavaTimeLocalDateTimeSerializer.
 */
package planday.repository.dashboard.model

import planday.domain.dashboard.model.NewsItemEntity
import planday.repositories.repository_base.network.serializer.JavaTimeLocalDateTimeSerializer
import kotlinx.serialization.Serializable
import java.time.LocalDateTime

/**
 * Non-null properties have no defaults, so decoding fails if any of them is missing.
 */
@Serializable
data class NewsItemResponse(
    override val id: Long,
    override val headline: String,
    override val creatorName: String,
    override val attachments: List<NewsAttachmentResponse>,
    @Serializable(with = JavaTimeLocalDateTimeSerializer::class)
    override val date: LocalDateTime?,
) : NewsItemEntity
