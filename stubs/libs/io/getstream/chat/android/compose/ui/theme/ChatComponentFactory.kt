// Stand-in for the chat SDK (io.getstream.chat.android.compose.ui.theme.ChatComponentFactory):
// written from the app's calls, not the real library.
package io.getstream.chat.android.compose.ui.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.components.SimpleDialog
import io.getstream.chat.android.compose.ui.components.channels.MessageReadStatusIcon
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoMemberViewEvent
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewAction
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewEvent

/**
 * The pieces the chat screens are drawn with. Set one through ChatTheme(componentFactory = ...) and
 * override the pieces to change; the rest keep these defaults.
 */
public interface ChatComponentFactory {

    /** A system message line of the message list. */
    @Composable
    public fun LazyItemScope.MessageListSystemItemContent(params: MessageListSystemItemContentParams) {
        Text(
            text = params.systemMessageItemState.message.text,
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp, horizontal = 16.dp),
            style = ChatTheme.typography.footnoteBold,
            color = ChatTheme.colors.textLowEmphasis,
            textAlign = TextAlign.Center,
        )
    }

    /** The read state shown under the user's own messages. */
    @Composable
    public fun MessageFooterStatusIndicator(params: MessageFooterStatusIndicatorParams) {
        MessageReadStatusIcon(
            message = params.messageItem.message,
            isMessageRead = params.messageItem.isMessageRead,
            modifier = params.modifier,
            readCount = params.messageItem.readCount,
        )
    }

    /** The "add members" button of the group channel info screen. */
    @Composable
    public fun GroupChannelInfoAddMembersButton(params: GroupChannelInfoAddMembersButtonParams) {
        TextButton(onClick = params.onClick) {
            // The label is fixed English text in this stub, whereas the SDK's factory takes its
            // texts from string resources, so they follow the device language.
            Text(text = "Add members", style = ChatTheme.typography.bodyBold, color = ChatTheme.colors.primaryAccent)
        }
    }

    /** The modal asked for by a [ChannelInfoViewEvent.Modal]; nothing while [params] holds none. */
    @Composable
    public fun ChannelInfoScreenModal(params: ChannelInfoScreenModalParams) {
        val confirm: (ChannelInfoViewAction) -> Unit = { action ->
            params.onViewAction(action)
            params.onDismiss()
        }
        when (val modal = params.modal) {
            null -> Unit
            // The dialog titles and messages here are fixed English strings too, unlike the SDK,
            // which reads them from string resources.
            ChannelInfoViewEvent.LeaveChannelModal -> SimpleDialog(
                title = if (params.isGroupChannel) "Leave group" else "Leave conversation",
                message = "Are you sure you want to leave?",
                onPositiveAction = { confirm(ChannelInfoViewAction.LeaveChannelConfirmationClick) },
                onDismiss = params.onDismiss,
            )
            ChannelInfoViewEvent.DeleteChannelModal -> SimpleDialog(
                title = if (params.isGroupChannel) "Delete group" else "Delete conversation",
                message = "Are you sure you want to delete it?",
                onPositiveAction = { confirm(ChannelInfoViewAction.DeleteChannelConfirmationClick) },
                onDismiss = params.onDismiss,
            )
            is ChannelInfoViewEvent.RemoveMemberModal -> SimpleDialog(
                title = "Remove member",
                message = "Remove ${modal.member.user.name.ifBlank { modal.member.getUserId() }}?",
                onPositiveAction = {
                    confirm(ChannelInfoViewAction.RemoveMemberConfirmationClick(modal.member.getUserId()))
                },
                onDismiss = params.onDismiss,
            )
            is ChannelInfoViewEvent.MemberInfoModal -> AlertDialog(
                onDismissRequest = params.onDismiss,
                title = { Text(modal.member.user.name.ifBlank { modal.member.getUserId() }) },
                text = {
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        TextButton(onClick = {
                            params.onMemberViewEvent(
                                ChannelInfoMemberViewEvent.MessageMember(modal.member.getUserId(), distinctCid = null),
                            )
                            params.onDismiss()
                        }) { Text("Send message") }
                        if (params.isGroupChannel) {
                            TextButton(onClick = {
                                params.onMemberViewEvent(ChannelInfoMemberViewEvent.RemoveMember(modal.member))
                                params.onDismiss()
                            }) { Text("Remove from group", color = ChatTheme.colors.errorAccent) }
                        }
                    }
                },
                confirmButton = { TextButton(onClick = params.onDismiss) { Text("Close") } },
            )
        }
    }
}

/** The factory used when ChatTheme is given none. */
internal object DefaultChatComponentFactory : ChatComponentFactory
