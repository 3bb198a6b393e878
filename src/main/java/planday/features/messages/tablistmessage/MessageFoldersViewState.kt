package planday.features.messages.tablistmessage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import planday.domain.messages.entities.FolderEntity

@Parcelize
class MessageFoldersViewState(val folders: List<MessageFolderViewState>) : Parcelable {
  companion object {
    /** Returns a parent list plus all the children, and their children and so on. */
    fun flatten(list: List<FolderEntity>): ArrayList<FolderEntity> {
      val result = arrayListOf<FolderEntity>()
      list.forEach {
        result.add(it)
        result.addAll(flatten(it.children))
      }
      return result
    }
  }
}
