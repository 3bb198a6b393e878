/*
 * Parcelable reply and timed-read requirements; the read time may be null.
 */
package planday.domain.messages.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForcedMessageEntity(
    val mustReply: Boolean,
    val mustReadInSeconds: Int?
):Parcelable
