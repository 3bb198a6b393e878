/*
 * Mutable news item record that implements java.io.Serializable. Every property has a default, so
 * it can be built with no arguments, and the ids then start at 0.
 */
package planday.domain.news.entities

import java.io.Serializable
import java.time.LocalDateTime

data class NewsEntity(
    var id: Long = 0L,
    var createdById: Long = 0L,
    var createdByFirstName: String? = null,
    var createdByLastName: String? = null,
    var createdDateTime: LocalDateTime? = null,
    var headline: String? = null,
    var body: String? = null,
    var attachments: ArrayList<AttachmentEntity>? = null
): Serializable
