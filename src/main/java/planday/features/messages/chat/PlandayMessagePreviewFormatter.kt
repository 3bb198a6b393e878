/*
 * Formats message previews. Membership system messages become a localized line, and every other
 * message goes to the wrapped fallback formatter.
 */
package planday.features.messages.chat

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import io.getstream.chat.android.compose.ui.util.MessagePreviewFormatter
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import planday.features.messages.R
import planday.shared.shared.chat.data.entity.ChatMembershipEvent

class PlandayMessagePreviewFormatter(
    private val context: Context,
    private val fallbackFormatter: MessagePreviewFormatter,
) : MessagePreviewFormatter {

    override fun formatMessagePreview(message: Message, user: User?, replyMessageThreadParticipant: Boolean): AnnotatedString {
        var text: String? = null
        // Only when toMembershipSystemMessage finds both the event and the names does this block
        // run. Otherwise text stays null.
        message.toMembershipSystemMessage()?.let { membershipMessage ->
            val eventRes = when (membershipMessage.event) {
                ChatMembershipEvent.MEMBER_ADDED -> R.string.MobileChat_AddMember_SystemMessage
                ChatMembershipEvent.MEMBER_REMOVED -> R.string.MobileChat_RemoveMember_SystemMessage
                ChatMembershipEvent.MEMBER_LEFT -> R.string.MobileChat_LeaveGroup_SystemMessage
            }
            // The member names string fills the format argument of the string resource chosen for
            // the event.
            text = context.getString(eventRes, membershipMessage.memberNames)
        }

        // A null text means the message was not a membership message, so the fallback formats it
        // instead.
        return text?.let { AnnotatedString(it) }
            ?: fallbackFormatter.formatMessagePreview(message, user, replyMessageThreadParticipant)
    }

    /**
     * This overload never checks for membership messages and always delegates.
     */
    override fun formatMessagePreview(message: Message, user: User?): AnnotatedString {
        return fallbackFormatter.formatMessagePreview(message, user)
    }
}
