/*
 * Serializable folder node whose nested folders form a recursive tree.
 */
package planday.repository.documents.network.model

import kotlinx.serialization.Serializable

@Serializable
data class DocumentFolder(
    val id: Long,
    val folderType: String,
    val documentCount: Int,
    val title: String,
    val folders: List<DocumentFolder>,
)
