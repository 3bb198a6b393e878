/*
 * Pairs each MessageType with the string and drawable resources used to present it, and is
 * Parcelable so the pairing can travel in a Bundle.
 */
package planday.features.messages.tablistmessage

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

    /**
     * Because the when is used as an expression, it must cover every MessageType, so adding a type
     * fails to compile until it gets a branch here.
     */
    fun forMessageType(messageType: MessageType): MessageTypeViewState =
        when (messageType) {
          MessageType.Message -> {
            MessageTypeViewState(
                type = messageType,
                labelResource = com.dorvofen.ui.base.R.string.SendMessage,
                iconResource = R.drawable.ic_message)
          }
          MessageType.SMS -> {
            MessageTypeViewState(
                type = messageType,
                labelResource = com.dorvofen.ui.base.R.string.SendSms,
                iconResource = R.drawable.ic_message_bubble)
          }
        }
  }
}
