/*
 * Turns domain folder entities into a parcelable view state for the folder menu.
 * fromFolderEntities flattens the folders through MessageFoldersViewState.flatten and maps each
 * entry to a MessageFolderViewState carrying a label, an icon and an active flag. The resulting
 * list keeps the flattened order and is wrapped in a new FoldersViewState.
 */
package planday.features.messages.tablistmessage

import android.os.Parcelable
import com.dorvofen.ui.utils.PDString
import kotlinx.parcelize.Parcelize
import planday.domain.messages.entities.FolderEntity
import planday.domain.messages.entities.FolderTypeEnumEntity
import planday.features.messages.R

@Parcelize
public class FoldersViewState(val folders: MessageFoldersViewState) : Parcelable {
    public companion object {
        public fun fromFolderEntities(folderId: Long, folders: ArrayList<FolderEntity>): FoldersViewState {
            val flattenedItems = MessageFoldersViewState.flatten(folders)
            val folderViewStates = ArrayList<MessageFolderViewState>()
            for (item in flattenedItems) {
                val type = item.folderType
                val isInbox = type == FolderTypeEnumEntity.INBOX
                val isSent = type == FolderTypeEnumEntity.SENT

                // Built-in folders use localized labels, custom folders their own name
                val folderName = when {
                    isInbox -> PDString(R.string.Inbox)
                    isSent -> PDString(R.string.Sent)
                    // A user-defined folder with a null name makes this cast throw. Types other
                    // than inbox, sent and user-defined get an empty label.
                    type == FolderTypeEnumEntity.USER_DEFINED -> PDString(item.name as String)
                    else -> PDString("")
                }
                // Only inbox and sent have their own icons; every other type, user-defined
                // included, uses the subfolder icon.
                val icon = when {
                    isInbox -> R.drawable.ic_inbox_blue
                    isSent -> R.drawable.ic_sent_blue
                    else -> R.drawable.ic_subfolder_blue
                }
                val itemId = item.id
                // Flags the entry whose id equals the given folderId: for folderId 7, only items
                // with id 7 are active, and if no id matches, none is.
                val isActive = itemId == folderId

                val result = MessageFolderViewState(itemId, folderName, icon, isActive)
                folderViewStates += result
            }
            val messageFolderViewState = MessageFoldersViewState(folderViewStates)
            return FoldersViewState(messageFolderViewState)
        }
    }
}
