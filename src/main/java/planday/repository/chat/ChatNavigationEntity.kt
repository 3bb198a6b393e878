/*
 * A Parcelable pair of channel and message ids. @Parcelize generates the parcel code for both
 * fields.
 */
package planday.repository.chat

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
internal data class ChatNavigationEntity(
    val channelId: String,
    val messageId: String
): Parcelable
