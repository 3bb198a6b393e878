/*
 * Attachment on a news item, described only by its file extension category.
 */
package planday.domain.dashboard.model

interface NewsAttachmentEntity {

    val fileExtension: NewsFileExtensionEntity
}
