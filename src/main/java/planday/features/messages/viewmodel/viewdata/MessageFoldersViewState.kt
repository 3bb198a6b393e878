/*
 * Wraps the folder rows shown to the user, and offers a helper that turns a nested folder tree
 * into one flat list with each parent placed before its children.
 */
package planday.features.messages.viewmodel.viewdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import planday.domain.messages.entities.FolderEntity

@Parcelize
class MessageFoldersViewState(
    val folders: List<MessageFolderViewState>
) : Parcelable {

    companion object {
        // Depth-first: each folder is followed by all of its nested sub-folders
        fun flattenFolders(folders: List<FolderEntity>): ArrayList<FolderEntity> {
            val flatFolders = ArrayList<FolderEntity>()
            for (folder in folders) {
                flatFolders.add(folder)
                // An empty children list returns an empty list and ends the recursion; for example
                // A(B(C)), D flattens to A, B, C, D.
                val children = flattenFolders(folder.children)
                flatFolders.addAll(children)
            }
            return flatFolders
        }
    }
}
