/*
 * News item with an id, headline, creator, attachments and a nullable date-time.
 */
package planday.domain.dashboard.model

import java.time.LocalDateTime

interface NewsItemEntity {
    val id: Long
    val headline: String
    val creatorName: String
    val attachments: List<NewsAttachmentEntity>
    val date: LocalDateTime?
}
