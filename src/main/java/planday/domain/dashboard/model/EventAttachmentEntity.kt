/*
 * Attachment on an event, described only by its file extension category.
 */
package planday.domain.dashboard.model

interface EventAttachmentEntity {

    val fileExtension: EventFileExtensionEntity
}
