package planday.domain.messages.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Holds only top-level folders; nested ones live in children.
 */
@Parcelize
data class FoldersEntity(
    val folders: List<FolderEntity>
) : Parcelable
