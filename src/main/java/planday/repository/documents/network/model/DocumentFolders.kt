/*
 * Wraps the JSON "folders" array; it has no default, so a missing key fails decoding.
 */
package planday.repository.documents.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DocumentFolders(
    @SerialName("folders")
    val folders: List<DocumentFolder>
)
