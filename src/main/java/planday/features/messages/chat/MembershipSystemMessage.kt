/*
 * Reads a Stream chat message's extra data and builds a membership system message from it, or
 * returns null when the data is incomplete.
 */
package planday.features.messages.chat

import io.getstream.chat.android.models.Message
import planday.shared.shared.chat.data.entity.ChatMembershipEvent
import planday.shared.shared.chat.data.entity.ChatMembershipSystemMessage

internal fun Message.toMembershipSystemMessage(): ChatMembershipSystemMessage? {
    // The pd_event value must be a string equal to one entry's wireValue. A missing, non-string or
    // unknown value makes the whole conversion return null.
    val event = (extraData["pd_event"] as? String).let {
        ChatMembershipEvent.entries.find { model -> model.wireValue == it }
    } ?: return null
    val membersInfoData = extraData["pd_user_name"]
        ?.let { it as? String }
        ?: return null

    return ChatMembershipSystemMessage(
        event = event,
        memberNames = membersInfoData,
    )
}
