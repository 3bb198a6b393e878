/*
 * Replaces the chat library's message footer status indicator so that a read message can show how
 * many users have seen it, and a tap passes those readers on. The creator supplies a callback, and
 * a click on the row sends it the message's messageReadBy list. The library's read status icon is
 * still drawn after the optional count.
 */
package planday.features.messages.chat.messages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import io.getstream.chat.android.compose.ui.components.channels.MessageReadStatusIcon
import io.getstream.chat.android.compose.ui.theme.ChatComponentFactory
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.MessageFooterStatusIndicatorParams
import io.getstream.chat.android.models.ChannelUserRead

import planday.features.messages.R

/**
 * seenByListener is only reachable for read messages with a non-empty reader list.
 */
internal class SeenByChatComponentFactory(
    private val seenByListener: (List<ChannelUserRead>) -> Unit
) : ChatComponentFactory {

    @Composable
    override fun MessageFooterStatusIndicator(state: MessageFooterStatusIndicatorParams) {
        val messageItem = state.messageItem
        val seenUsers = messageItem.messageReadBy
        // The "seen by" count and click target only appear for read messages with known readers
        val showSeenBy = messageItem.isMessageRead && seenUsers.isNotEmpty()
        val rowModifier = if (showSeenBy) {
            // For three readers, the string resource is formatted with 3 and becomes the row's
            // content description.
            val seenByTitle = stringResource(R.string.MobileChat_SeenBy_Title, seenUsers.size)
            Modifier
                .clickable { seenByListener.invoke(seenUsers) }
                .semantics(mergeDescendants = false) {
                    contentDescription = seenByTitle
                }
                .padding(vertical = 4.dp)
        } else {
            // Unread or readerless messages get a bare row with no click handler, description or
            // padding.
            Modifier
        }
        Row(
            modifier = rowModifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showSeenBy) {
                Text(
                    text = seenUsers.size.toString(),
                    modifier = Modifier.padding(end = 2.dp),
                    style = ChatTheme.typography.footnoteBold,
                    color = ChatTheme.colors.primaryAccent
                )
            }
            // state.modifier goes on the icon, not the row, so rowModifier alone decides the click
            // area.
            MessageReadStatusIcon(
                message = messageItem.message,
                isMessageRead = messageItem.isMessageRead,
                modifier = state.modifier,
                readCount = messageItem.readCount
            )
        }
    }
}
