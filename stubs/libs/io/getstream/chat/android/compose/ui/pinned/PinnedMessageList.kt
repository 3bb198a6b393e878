// Stand-in for the chat SDK (io.getstream.chat.android.compose.ui.pinned.PinnedMessageList):
// written from the app's calls, not the real library.
package io.getstream.chat.android.compose.ui.pinned

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.components.avatar.UserAvatar
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.pinned.PinnedMessageListViewModel
import io.getstream.chat.android.models.Message

/** The pinned messages of [viewModel]'s channel; a tap runs [onPinnedMessageClick]. */
@Composable
public fun PinnedMessageList(
    viewModel: PinnedMessageListViewModel,
    modifier: Modifier = Modifier,
    onPinnedMessageClick: (Message) -> Unit = {},
) {
    // The whole list is shown at once, with no loading state and no paging; the library's
    // PinnedMessageList shows a loading indicator and asks its view model for more messages as the
    // user scrolls.
    val messages by viewModel.pinnedMessages.collectAsState()
    Box(modifier = modifier.fillMaxSize().background(ChatTheme.colors.appBackground)) {
        if (messages.isEmpty()) {
            Text(
                text = "No pinned messages",
                modifier = Modifier.align(Alignment.Center),
                style = ChatTheme.typography.body,
                color = ChatTheme.colors.textLowEmphasis,
            )
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                items(messages, key = { it.id }) { message ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onPinnedMessageClick(message) }
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        UserAvatar(user = message.user, modifier = Modifier.size(ChatTheme.dimens.userAvatarSize))
                        Spacer(Modifier.size(12.dp))
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = message.user.name.ifBlank { message.user.id },
                                style = ChatTheme.typography.bodyBold,
                                color = ChatTheme.colors.textHighEmphasis,
                            )
                            Text(
                                text = message.text,
                                style = ChatTheme.typography.body,
                                color = ChatTheme.colors.textLowEmphasis,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis,
                            )
                        }
                    }
                    HorizontalDivider(color = ChatTheme.colors.borders)
                }
            }
        }
    }
}
