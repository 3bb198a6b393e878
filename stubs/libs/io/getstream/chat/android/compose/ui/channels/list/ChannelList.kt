// Stand-in for the chat SDK's compose channel list: written from the app's calls, not the real library.
package io.getstream.chat.android.compose.ui.channels.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel
import io.getstream.chat.android.models.Channel

/**
 * The channels of [viewModel] (its filter applied, newest activity first), one row each, named
 * by the theme's channel name formatter. A click opens the channel, a long click selects it.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun ChannelList(
    modifier: Modifier = Modifier,
    viewModel: ChannelListViewModel,
    onChannelClick: (Channel) -> Unit = {},
    onChannelLongClick: (Channel) -> Unit = { viewModel.selectChannel(it) },
) {
    val channels by viewModel.channels.collectAsState()
    val me by viewModel.user.collectAsState()
    LazyColumn(modifier = modifier) {
        items(channels, key = { it.cid }) { channel ->
            Text(
                text = ChatTheme.channelNameFormatter.formatChannelName(channel, me),
                style = ChatTheme.typography.bodyBold,
                color = ChatTheme.colors.textHighEmphasis,
                modifier = Modifier
                    .fillMaxWidth()
                    .combinedClickable(onClick = { onChannelClick(channel) }, onLongClick = { onChannelLongClick(channel) })
                    .padding(
                        horizontal = ChatTheme.dimens.channelItemHorizontalPadding,
                        vertical = ChatTheme.dimens.channelItemVerticalPadding,
                    ),
            )
        }
    }
}
