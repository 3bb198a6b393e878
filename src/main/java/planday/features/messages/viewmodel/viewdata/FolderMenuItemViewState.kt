/*
 * Parcelable menu entry pairing a folder id with an icon and a string-resource label.
 */
package planday.features.messages.viewmodel.viewdata

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class FolderMenuItemViewState(
    val folderId: Long,
    val iconResource: Int,
    @StringRes
    val labelResource: Int
) : Parcelable
