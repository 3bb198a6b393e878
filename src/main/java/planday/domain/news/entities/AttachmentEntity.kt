/*
 * Mutable attachment record in which guid is required, while the name, MIME type and extension
 * default to null.
 */
package planday.domain.news.entities

data class AttachmentEntity(
    var guid: String,
    var fileName: String? = null,
    var mimeType: String? = null,
    var fileExtension: String? = null
)
