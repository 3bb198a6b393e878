/*
 * Holds whether a reply is required and a nullable read time in seconds, serializable and
 * parcelable.
 */
package planday.repositories.mobileproxy.network.model.messages

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class ForcedMessage(val mustReply: Boolean, val mustReadInSeconds: Int?): Parcelable
