/*
 * Parcelable state for one entry in the folder list, carrying its unread count and selection flag.
 */
package planday.features.messages.tablistmessage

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
