/*
 * Parcelable recipient with id, non-null name, and RecipientType classification.
 */
package planday.domain.messages.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageRecipientEntity
(
    val id:Long,
    val name:String,
    val type: RecipientType
):Parcelable
