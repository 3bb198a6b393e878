/*
 * Maps each message type to the label and icon for its entry in the send menu, such as the
 * fabMenuItems list. The label and icon resources come from the base UI module's R, not this
 * feature's R.
 */
package planday.features.messages.viewmodel.viewdata

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorvofen.ui.base.R
import kotlinx.parcelize.Parcelize
import planday.features.messages.MessageType

@Parcelize
data class MessageTypeViewState(
    val type: MessageType,
    @StringRes val labelResource: Int,
    @DrawableRes val iconResource: Int
) : Parcelable {
    companion object {
        fun forType(messageType: MessageType): MessageTypeViewState {
            // The when has no else branch, so a new MessageType must get its own branch here or
            // this code will not compile.
            return when (messageType) {
                MessageType.Message -> MessageTypeViewState(messageType, R.string.SendMessage, R.drawable.ic_message)
                MessageType.SMS -> MessageTypeViewState(messageType, R.string.SendSms, R.drawable.ic_message_bubble)
            }
        }
    }
}
