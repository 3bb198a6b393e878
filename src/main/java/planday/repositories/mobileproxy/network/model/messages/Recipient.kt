/*
 * Holds one recipient's state for a message, including contact, status and an optional folder and
 * read date, and can be serialized and passed between Android components.
 */
package planday.repositories.mobileproxy.network.model.messages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
class Recipient(
    val contact: Contact,
    val folder: Folder?,
    val status: MessageStatusEnum,
    val dateReadLocal: String?,
) : Parcelable
