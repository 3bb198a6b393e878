/*
 * Message counts for a folder: unread is required, while total and read may be null.
 */
package planday.repository.communication.network.model

import kotlinx.serialization.Serializable

@Serializable
data class FolderCount(
    val unread: Int,
    val total: Int?,
    val read: Int?
)
