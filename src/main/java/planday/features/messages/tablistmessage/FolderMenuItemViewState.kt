/*
 * Parcelable data holder pairing a folder id with icon and label resource ids.
 */
package planday.features.messages.tablistmessage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class FolderMenuItemViewState(
    val folderId: Long,
    val iconResource: Int,
    val labelResource: Int
) : Parcelable
