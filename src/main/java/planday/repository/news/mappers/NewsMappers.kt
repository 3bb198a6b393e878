/*
 * Converts a decoded news article response into the domain NewsEntity, copying each field across
 * and rebuilding each attachment as an AttachmentEntity.
 */
package planday.repository.news.mappers

import planday.domain.news.entities.AttachmentEntity
import planday.domain.news.entities.NewsEntity
import planday.repository.news.network.model.NewsResponseData

fun NewsResponseData.toNewsEntity(): NewsEntity {
    // A null attachments list stays null while an empty one maps to an empty ArrayList; the
    // response's createdBy field is not carried over.
    return NewsEntity(
        id = id,
        createdById = createdById,
        createdByFirstName = createdByFirstname,
        createdByLastName = createdByLastname,
        createdDateTime = createdDateTime,
        headline = headline,
        body = body,
        attachments = attachments?.mapTo(ArrayList()) { attachmentResponse ->
            AttachmentEntity(
                guid = attachmentResponse.guid,
                fileExtension = attachmentResponse.fileExtension,
                fileName = attachmentResponse.fileName,
                mimeType = attachmentResponse.mimeType
            )
        }
    )
}
