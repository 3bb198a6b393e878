/*
 * Parcelable row for one message folder: its id, display name, unread count and whether it is
 * selected.
 */
package planday.features.messages.viewmodel.viewdata

import android.os.Parcelable
import com.dorvofen.ui.utils.PDString
import kotlinx.parcelize.Parcelize

@Parcelize
class MessageFolderViewState(
    val folderId: Long,
    val name: PDString,
    val unreadCount: Int,
    val isSelected: Boolean
) : Parcelable
