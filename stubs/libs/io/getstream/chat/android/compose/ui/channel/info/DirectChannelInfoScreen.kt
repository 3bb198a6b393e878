// Stand-in for the chat SDK (io.getstream.chat.android.compose.ui.channel.info
// .DirectChannelInfoScreen): written from the app's calls, not the real library.
package io.getstream.chat.android.compose.ui.channel.info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import io.getstream.chat.android.compose.ui.components.ChatTopBar
import io.getstream.chat.android.compose.ui.components.avatar.UserAvatar
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.channel.ChannelInfoViewModel
import io.getstream.chat.android.compose.viewmodel.channel.ChannelInfoViewModelFactory
import io.getstream.chat.android.models.User
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewAction

/** The info of a one-to-one channel: the other user and the channel's options. */
@Composable
public fun DirectChannelInfoScreen(
    viewModelFactory: ChannelInfoViewModelFactory,
    modifier: Modifier = Modifier,
    onNavigationIconClick: () -> Unit = {},
) {
    val viewModel: ChannelInfoViewModel = viewModel(factory = viewModelFactory)
    val channel by viewModel.channel.collectAsState()
    val me by viewModel.currentUser.collectAsState()
    val other = channel?.members?.map { it.user }?.firstOrNull { it.id != me?.id }

    Column(modifier = modifier.fillMaxSize().background(ChatTheme.colors.appBackground)) {
        // Fixed English title here, unlike the SDK, whose screen texts come from Android string
        // resources.
        ChatTopBar(title = "Contact info", onNavigationIconClick = onNavigationIconClick)
        Column(modifier = Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                UserAvatar(user = other ?: User(id = viewModel.cid), modifier = Modifier.size(72.dp))
                Text(
                    text = other?.let { it.name.ifBlank { it.id } } ?: channel?.name.orEmpty(),
                    modifier = Modifier.padding(top = 8.dp),
                    style = ChatTheme.typography.title3Bold,
                    color = ChatTheme.colors.textHighEmphasis,
                )
            }
            HorizontalDivider(color = ChatTheme.colors.borders)
            ChannelInfoOption("Pinned messages") { viewModel.onViewAction(ChannelInfoViewAction.PinnedMessagesClick) }
            ChannelInfoOption("Photos and videos") { viewModel.onViewAction(ChannelInfoViewAction.MediaAttachmentsClick) }
            ChannelInfoOption("Files") { viewModel.onViewAction(ChannelInfoViewAction.FilesAttachmentsClick) }
            ChannelInfoOption("Delete conversation", color = ChatTheme.colors.errorAccent) {
                viewModel.onViewAction(ChannelInfoViewAction.DeleteChannelClick)
            }
        }
    }
    ChannelInfoModals(viewModel, isGroupChannel = false)
}
