/*
 * Serializable network model for one entry in a folder's document list.
 */
package planday.repository.documents.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Document(
    val id: Long,
    val mimeType: String,
    val fileName: String,
    val fileSize: Long,
    val dateCreated: String,
    val guid: String,
)
