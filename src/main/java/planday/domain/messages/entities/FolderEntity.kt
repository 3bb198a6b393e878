/*
 * Immutable, parcelable folder node whose children hold its nested subfolders, forming a tree.
 */
package planday.domain.messages.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FolderEntity(
    val id: Long,
    val name: String?,
    val folderType: FolderTypeEnumEntity?,
    val count: FolderCountEntity?,
    val children: List<FolderEntity>
):Parcelable
