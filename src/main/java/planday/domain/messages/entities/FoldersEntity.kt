package planday.domain.messages.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A mutable ArrayList holds only top-level folders; nested ones live in children.
 */
@Parcelize
data class FoldersEntity(
    val data: ArrayList<FolderEntity>
) : Parcelable
