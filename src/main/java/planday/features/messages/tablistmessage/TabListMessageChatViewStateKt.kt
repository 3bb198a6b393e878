@file:JvmName("TabListMessageChatViewStateKt")

package planday.features.messages.tablistmessage

import com.dorvofen.ui.utils.PDString
import com.dorvofen.ui.utils.PDStringBuilder
import planday.features.messages.R

/**
 * A count of 3 gives the inbox text followed by " (3)". A count of 0 still adds " (0)".
 */
internal fun inboxLabel(unreadMessagesCount: Int): PDStringBuilder =
    PDStringBuilder().apply {
        addStringRes(R.string.Inbox, false)
        addString(" ($unreadMessagesCount)")
    }

internal fun chatSegmentLabel(unreadMessagesCount: Int): PDString =
    PDString(com.dorvofen.ui.base.R.string.MobileChat_Segement_Label_Chat, unreadMessagesCount.toString())

/**
 * A null subject leaves only the reply prefix and ": ".
 */
internal fun MessageViewState.buildReplySubject(): PDStringBuilder =
    PDStringBuilder().apply {
        addStringRes(R.string.ReplyInSubject, false)
        addString(": ")
        addString(subject ?: "")
    }

/**
 * The trail header is the format; its arguments keep this order: date and time, sender name, the
 * wrote text, then the content.
 */
internal fun MessageViewState.buildEmailTrail(): PDStringBuilder =
    PDStringBuilder(PDString(R.string.EmailTrail), arrayOf(
            PDString(dateAndTime),
            sender.fullName,
            PDString(R.string.Wrote),
            PDString(content),
        ))
