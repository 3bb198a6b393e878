/*
 * Parcelable message counts for a folder; only the unread count is never null.
 */
package planday.domain.messages.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FolderCountEntity(
    val unread: Int,
    val total: Int?,
    val read: Int?,
) : Parcelable
