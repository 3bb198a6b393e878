/*
 * Produces an Int for a typing event on one channel, with an optional parent id. Kind 0 feeds
 * channelType's hash code and channelId to HashCodes.combine and adds parentId's hash code. Kind 1
 * passes "typing.stop" to IdentifiersKt.b, and any other kind passes "typing.start", each together
 * with the same three values.
 */
package unnamed

import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.client.api.models.identifier.IdentifiersKt

class TypingEventIdFunction(
    val `$channelType`: String,
    val `$channelId`: String,
    val `$parentId`: String?,
    val kind: Int,
) : Function0<Int> {
  override fun invoke(): Int {
    return when (kind) {
      0 -> {
        ChatClient.I
        // A null parentId adds 0 to the combined value.
        HashCodes.combine(
            (`$channelType`.hashCode() - 1337791124) * 31,
            31,
            `$channelId`
        ) + (`$parentId`?.hashCode() ?: 0)
      }
      1 -> {
        ChatClient.I
        IdentifiersKt.b(
            "typing.stop",
            `$channelType`,
            `$channelId`,
            `$parentId`
        )
      }
      else -> {
        ChatClient.I
        IdentifiersKt.b(
            "typing.start",
            `$channelType`,
            `$channelId`,
            `$parentId`
        )
      }
    }
  }

}
