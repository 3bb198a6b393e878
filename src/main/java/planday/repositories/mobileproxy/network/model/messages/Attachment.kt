/*
 * Message attachment with id, guid and optional file name, both serializable and parcelable.
 */
package planday.repositories.mobileproxy.network.model.messages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class Attachment(
    val id: Long,
    val guid: String,
    val fileName: String?
) : Parcelable
