/*
 * Replaces two parts of the Stream chat message list and leaves the rest to the library defaults.
 * Membership system messages get their text swapped for a localized string built from the member
 * names, then render through the default system item. The message footer gains a tappable reader
 * count that passes the readers to the callback given at construction, followed by the usual read
 * status icon.
 */
package planday.features.messages.chat.messages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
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
import io.getstream.chat.android.compose.ui.theme.MessageListSystemItemContentParams
import io.getstream.chat.android.models.ChannelUserRead
import io.getstream.chat.android.ui.common.state.messages.list.SystemMessageItemState
import planday.features.messages.R
import planday.features.messages.chat.toMembershipSystemMessage
import planday.shared.shared.chat.data.entity.ChatMembershipEvent

/**
 * ChatComponentFactory that shows membership system messages with localized string resources
 * and adds a "seen by" count to the message footer status indicator.
 *
 * Everything else falls back to the default components.
 */
class ChatMessagesComponentFactory(
    private val onSeenByClick: (List<ChannelUserRead>) -> Unit,
) : ChatComponentFactory {

    /**
     * Keeps every interface default, and the override below calls through it, because calling the
     * same member on this instance would re-enter the override and recurse forever.
     */
    private val defaultComponents = object : ChatComponentFactory {}

    @Composable
    override fun LazyItemScope.MessageListSystemItemContent(
        params: MessageListSystemItemContentParams,
    ) {
        val message = params.systemMessageItemState.message
        val membership = message.toMembershipSystemMessage()

        val overriddenParams = if (membership != null) {
            // As an expression this when must cover every ChatMembershipEvent value, so a new
            // event fails compilation until it gets a string here.
            val localizedText = when (membership.event) {
                ChatMembershipEvent.MEMBER_ADDED -> stringResource(
                    R.string.MobileChat_AddMember_SystemMessage,
                    membership.memberNames
                )
                ChatMembershipEvent.MEMBER_LEFT -> stringResource(
                    R.string.MobileChat_LeaveGroup_SystemMessage,
                    membership.memberNames
                )
                ChatMembershipEvent.MEMBER_REMOVED -> stringResource(
                    R.string.MobileChat_RemoveMember_SystemMessage,
                    membership.memberNames
                )
            }

            val updatedMessage = message.copy(text = localizedText)
            MessageListSystemItemContentParams(SystemMessageItemState(updatedMessage))
        } else {
            params
        }

        // Runs the default renderer with this lazy item scope as receiver, using the replaced text
        // when there was one.
        with(defaultComponents) {
            this@MessageListSystemItemContent.MessageListSystemItemContent(overriddenParams)
        }
    }

    @Composable
    override fun MessageFooterStatusIndicator(
        params: MessageFooterStatusIndicatorParams,
    ) {
        val state = params.messageItem
        val readers = state.messageReadBy
        // A read message with no known readers, or any unread message, gets only the plain icon
        // with no count or tap target.
        val hasReaders = state.isMessageRead && readers.isNotEmpty()

        // Tapping the footer opens the list of readers
        val footerModifier = if (hasReaders) {
            // Resolved outside the semantics block because stringResource is composable and cannot
            // run in that lambda; with three readers the title is formatted with 3.
            val contentDescription =
                stringResource(R.string.MobileChat_SeenBy_Title, readers.size)
            Modifier
                .clickable { onSeenByClick(readers) }
                .semantics { this.contentDescription = contentDescription }
                .padding(vertical = 4.dp)
        } else {
            Modifier
        }

        Row(
            modifier = footerModifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (hasReaders) {
                Text(
                    modifier = Modifier.padding(end = 2.dp),
                    text = readers.size.toString(),
                    style = ChatTheme.typography.footnote,
                    color = ChatTheme.colors.textLowEmphasis,
                )
            }

            // The caller's modifier goes on the icon, while the row carries the click and padding.
            MessageReadStatusIcon(
                state.message,
                state.isMessageRead,
                params.modifier,
                state.readCount,
            )
        }
    }
}
