/*
 * Parcelable set of folder kinds: inbox, sent, or user-defined folders.
 */
package planday.domain.messages.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FolderTypeEnumEntity : Parcelable {
    INBOX, SENT, USER_DEFINED
}
