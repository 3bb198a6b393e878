// Stand-in for the chat SDK (io.getstream.chat.android.compose.ui.channel.info
// .GroupChannelInfoScreen): written from the app's calls, not the real library.
package io.getstream.chat.android.compose.ui.channel.info

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.ui.components.ChatTopBar
import io.getstream.chat.android.compose.ui.components.avatar.UserAvatar
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.GroupChannelInfoAddMembersButtonParams
import io.getstream.chat.android.compose.viewmodel.channel.ChannelInfoViewModel
import io.getstream.chat.android.compose.viewmodel.channel.ChannelInfoViewModelFactory
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewAction

/** The info of a group channel: its members (a tap opens the member modal) and its options. */
@Composable
public fun GroupChannelInfoScreen(
    viewModelFactory: ChannelInfoViewModelFactory,
    modifier: Modifier = Modifier,
    currentUser: User? = if (ChatClient.isInitialized) ChatClient.instance().getCurrentUser() else null,
    onNavigationIconClick: () -> Unit = {},
    onAddMembersClick: () -> Unit = {},
) {
    val viewModel: ChannelInfoViewModel = viewModel(factory = viewModelFactory)
    val channel by viewModel.channel.collectAsState()
    val members = channel?.members.orEmpty()
    val title = channel?.let { ChatTheme.channelNameFormatter.formatChannelName(it, currentUser) }.orEmpty()

    Column(modifier = modifier.fillMaxSize().background(ChatTheme.colors.appBackground)) {
        ChatTopBar(title = title, onNavigationIconClick = onNavigationIconClick)
        LazyColumn(modifier = Modifier.weight(1f)) {
            item {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The count label is fixed English text in this stub rather than an Android
                    // string resource as in the SDK.
                    Text(
                        text = "${members.size} members",
                        modifier = Modifier.weight(1f),
                        style = ChatTheme.typography.bodyBold,
                        color = ChatTheme.colors.textLowEmphasis,
                    )
                    ChatTheme.componentFactory.GroupChannelInfoAddMembersButton(
                        GroupChannelInfoAddMembersButtonParams(onClick = onAddMembersClick),
                    )
                }
            }
            items(members, key = { it.getUserId() }) { member ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = member.getUserId() != currentUser?.id) {
                            viewModel.onViewAction(ChannelInfoViewAction.MemberClick(member))
                        }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    UserAvatar(user = member.user, modifier = Modifier.size(ChatTheme.dimens.userAvatarSize))
                    Spacer(Modifier.size(12.dp))
                    Text(
                        text = member.user.name.ifBlank { member.getUserId() } +
                            if (member.getUserId() == currentUser?.id) " (you)" else "",
                        style = ChatTheme.typography.body,
                        color = ChatTheme.colors.textHighEmphasis,
                    )
                }
            }
            item {
                HorizontalDivider(color = ChatTheme.colors.borders)
                ChannelInfoOption("Pinned messages") { viewModel.onViewAction(ChannelInfoViewAction.PinnedMessagesClick) }
                ChannelInfoOption("Photos and videos") { viewModel.onViewAction(ChannelInfoViewAction.MediaAttachmentsClick) }
                ChannelInfoOption("Files") { viewModel.onViewAction(ChannelInfoViewAction.FilesAttachmentsClick) }
                ChannelInfoOption("Leave group", color = ChatTheme.colors.errorAccent) {
                    viewModel.onViewAction(ChannelInfoViewAction.LeaveChannelClick)
                }
            }
        }
    }
    ChannelInfoModals(viewModel, isGroupChannel = true)
}
