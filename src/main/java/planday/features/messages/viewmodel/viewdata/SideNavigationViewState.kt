/*
 * Turns domain folders into the parcelable state the side navigation shows. The companion factory
 * flattens the folders, then maps each one to a label, an icon and a selected flag, keeping the
 * given entity id.
 */
package planday.features.messages.viewmodel.viewdata

import android.os.Parcelable
import com.dorvofen.ui.utils.PDString
import kotlinx.parcelize.Parcelize
import planday.domain.messages.entities.FolderEntity
import planday.domain.messages.entities.FolderTypeEnumEntity
import planday.features.messages.R

@Parcelize
class SideNavigationViewState(
    val id: Long,
    val folders: MessageFoldersViewState
) : Parcelable {

    companion object {
        // Builds the folder list for the side navigation, marking the folder with selectedFolderId as selected.
        fun create(entityId: Long, folders: ArrayList<FolderEntity>, selectedFolderId: Long): SideNavigationViewState =
            SideNavigationViewState(
                entityId,
                MessageFoldersViewState(
                    MessageFoldersViewState.flattenFolders(folders)
                        .map {
                            // A folder is selected only when its id equals selectedFolderId; if no
                            // id matches, none is selected.
                            MessageFolderViewState(
                                it.id,
                                when (it.folderType) {
                                    // Inbox and sent take their labels from string resources;
                                    // user-defined folders show their stored name, and any other
                                    // type gets an empty label.
                                    FolderTypeEnumEntity.INBOX -> PDString(R.string.Inbox)
                                    FolderTypeEnumEntity.SENT -> PDString(R.string.Sent)
                                    FolderTypeEnumEntity.USER_DEFINED -> PDString(it.name as String)
                                    else -> PDString("")
                                },
                                when (it.folderType) {
                                    // Only inbox and sent have their own icons; user-defined
                                    // folders and every other type use the subfolder icon.
                                    FolderTypeEnumEntity.INBOX -> R.drawable.ic_inbox_blue
                                    FolderTypeEnumEntity.SENT -> R.drawable.ic_sent_blue
                                    else -> R.drawable.ic_subfolder_blue
                                },
                                it.id == selectedFolderId
                            )
                        }
                )
            )
    }
}
