/*
 * One article attachment as decoded from JSON; only guid is required.
 */
package planday.repository.news.network.model

import kotlinx.serialization.Serializable

@Serializable
data class AttachmentResponse(
    val guid: String,
    val fileExtension: String?,
    val fileName: String?,
    val mimeType: String?,
)
