// Stand-in for the chat SDK (io.getstream.chat.android.compose.ui.messages.MessagesScreen):
// written from the app's calls, not the real library.
package io.getstream.chat.android.compose.ui.messages

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import io.getstream.chat.android.compose.ui.components.ChatTopBar
import io.getstream.chat.android.compose.ui.components.avatar.UserAvatar
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.MessageFooterStatusIndicatorParams
import io.getstream.chat.android.compose.ui.theme.MessageListSystemItemContentParams
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.SystemMessageItemState

/**
 * The message list of a channel with a header and a text composer. Messages come from the
 * [MessageListViewModel] that [viewModelFactory] builds; a long press pins or unpins a message.
 */
@Composable
public fun MessagesScreen(
    viewModelFactory: MessagesViewModelFactory,
    modifier: Modifier = Modifier,
    showHeader: Boolean = true,
    onBackPressed: () -> Unit = {},
    onHeaderTitleClick: (Channel) -> Unit = {},
    onChannelAvatarClick: (() -> Unit)? = null,
) {
    val viewModel: MessageListViewModel = viewModel(factory = viewModelFactory)
    val items by viewModel.items.collectAsState()
    val me by viewModel.currentUser.collectAsState()
    val channel = viewModel.channel
    val listState = rememberLazyListState()

    // Open at the requested message, else at the newest one.
    LaunchedEffect(items.size) {
        if (items.isEmpty()) return@LaunchedEffect
        val focus = viewModel.messageId?.let { id ->
            items.indexOfFirst { (it as? MessageItemState)?.message?.id == id }
        } ?: -1
        listState.scrollToItem(if (focus >= 0) focus else items.lastIndex)
    }

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(ChatTheme.colors.appBackground)
            .testTag("Stream_MessagesScreen"),
    ) {
        if (showHeader) {
            val title = ChatTheme.channelNameFormatter.formatChannelName(channel, me)
            ChatTopBar(
                title = title,
                onNavigationIconClick = onBackPressed,
                modifier = Modifier.clickable { onHeaderTitleClick(viewModel.channel) },
            ) {
                ChannelAvatar(
                    channel = channel,
                    me = me,
                    modifier = Modifier.clickable {
                        if (onChannelAvatarClick != null) onChannelAvatarClick() else onHeaderTitleClick(viewModel.channel)
                    },
                )
            }
        }
        LazyColumn(
            modifier = Modifier.weight(1f).fillMaxWidth(),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            items(items, key = { item ->
                when (item) {
                    is MessageItemState -> item.message.id
                    is SystemMessageItemState -> "system-" + item.message.id
                }
            }) { item ->
                when (item) {
                    is SystemMessageItemState -> with(ChatTheme.componentFactory) {
                        MessageListSystemItemContent(MessageListSystemItemContentParams(item))
                    }
                    is MessageItemState -> MessageRow(item, onLongClick = { viewModel.togglePin(item.message) })
                }
            }
        }
        Composer(onSend = { viewModel.sendMessage(it) })
    }
}

@Composable
private fun ChannelAvatar(channel: Channel, me: User?, modifier: Modifier) {
    val other = channel.members.map { it.user }.firstOrNull { it.id != me?.id }
    UserAvatar(
        user = other ?: User(id = channel.cid, name = channel.name),
        modifier = modifier.size(36.dp),
    )
}

/**
 * A long press here calls togglePin directly, unlike the SDK's message list, where a long press
 * opens the selected-message menu of actions and reactions.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun MessageRow(item: MessageItemState, onLongClick: () -> Unit) {
    val message = item.message
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        horizontalAlignment = if (item.isMine) Alignment.End else Alignment.Start,
    ) {
        if (!item.isMine) {
            Text(
                text = message.user.name.ifBlank { message.user.id },
                style = ChatTheme.typography.footnoteBold,
                color = ChatTheme.colors.textLowEmphasis,
            )
        }
        Column(
            modifier = Modifier
                .widthIn(max = ChatTheme.dimens.messageItemMaxWidth)
                .background(
                    if (item.isMine) ChatTheme.colors.ownMessagesBackground else ChatTheme.colors.otherMessagesBackground,
                    RoundedCornerShape(16.dp),
                )
                .combinedClickable(onClick = {}, onLongClick = onLongClick)
                .padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            if (message.pinned) {
                Text(text = "Pinned", style = ChatTheme.typography.footnote, color = ChatTheme.colors.textLowEmphasis)
            }
            message.attachments.forEach { attachment ->
                Text(
                    text = "\uD83D\uDCCE " + (attachment.title ?: attachment.name ?: attachment.type.orEmpty()),
                    style = ChatTheme.typography.footnote,
                    color = ChatTheme.colors.primaryAccent,
                )
            }
            if (message.text.isNotEmpty()) {
                Text(text = message.text, style = ChatTheme.typography.body, color = ChatTheme.colors.textHighEmphasis)
            }
        }
        if (item.isMine) {
            ChatTheme.componentFactory.MessageFooterStatusIndicator(
                MessageFooterStatusIndicatorParams(messageItem = item, modifier = Modifier.padding(top = 2.dp)),
            )
        }
    }
}

/**
 * This composer takes plain text only, with no attachment picker, commands or mentions as the
 * SDK's message composer has.
 */
@Composable
private fun Composer(onSend: (String) -> Unit) {
    var text by rememberSaveable { mutableStateOf("") }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(ChatTheme.colors.barsBackground)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier.weight(1f).testTag("Stream_ComposerInputField"),
            placeholder = { Text("Send a message") },
            textStyle = ChatTheme.typography.body,
        )
        Spacer(Modifier.size(8.dp))
        TextButton(
            onClick = {
                onSend(text)
                text = ""
            },
            enabled = text.isNotBlank(),
            modifier = Modifier.testTag("Stream_ComposerSendButton"),
        ) {
            Text("Send")
        }
    }
}
