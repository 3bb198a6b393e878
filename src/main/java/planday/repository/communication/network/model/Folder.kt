/*
 * A serializable folder node; its children hold nested folders, so a list of them forms a tree.
 */
package planday.repository.communication.network.model

import kotlinx.serialization.Serializable

@Serializable
data class Folder(
    val id: Long,
    val name: String?,
    val folderType: FolderTypeEnum,
    val count: FolderCount,
    val children: List<Folder>
)
