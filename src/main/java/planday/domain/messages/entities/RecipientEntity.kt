/*
 * Ties a contact to a status, with a nullable folder and local read date; Parcelable.
 */
package planday.domain.messages.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipientEntity(
    val contact: ContactEntity,
    val folder: FolderEntity?,
    val status: MessageStatusEnumEntity,
    val dateReadLocal: String?
) : Parcelable
