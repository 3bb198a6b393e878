/*
 * A recursive folder tree in which each node carries its document count and child folders;
 * @Parcelize makes it Parcelable.
 */
package planday.domain.documents.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentFolderEntity(
    val id: Long,
    val title: String,
    val documentCount: Int,
    val folders: List<DocumentFolderEntity>
): Parcelable
