package planday.domain.documents.entities

/**
 * Describes a document's metadata, keeping dateCreated as a raw string.
 */
data class DocumentEntity(
    val id: Long,
    val title: String,
    val mimeType: String,
    val fileSize: Long,
    val dateCreated: String,
    val guid: String
)
