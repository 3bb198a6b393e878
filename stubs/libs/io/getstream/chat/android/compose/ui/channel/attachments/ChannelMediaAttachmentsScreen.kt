// Stand-in for the chat SDK (io.getstream.chat.android.compose.ui.channel.attachments
// .ChannelMediaAttachmentsScreen): written from the app's calls, not the real library.
package io.getstream.chat.android.compose.ui.channel.attachments

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import io.getstream.chat.android.compose.ui.components.ChatTopBar
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.channel.ChannelAttachmentsViewModel
import io.getstream.chat.android.compose.viewmodel.channel.ChannelAttachmentsViewModelFactory
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.AttachmentType

/** The image and video attachments of a channel as a grid of tiles, newest first. */
@Composable
public fun ChannelMediaAttachmentsScreen(
    viewModelFactory: ChannelAttachmentsViewModelFactory,
    modifier: Modifier = Modifier,
    gridColumnCount: Int? = null,
    onNavigationIconClick: () -> Unit = {},
    onAttachmentClick: (Attachment) -> Unit = {},
    // the grid shows no giphy previews, so nothing raises a giphy action here
    onGiphyActionClick: (Any) -> Unit = {},
) {
    val viewModel: ChannelAttachmentsViewModel = viewModel(factory = viewModelFactory)
    val state by viewModel.state.collectAsState()
    Column(modifier = modifier.fillMaxSize().background(ChatTheme.colors.appBackground)) {
        ChatTopBar(title = "Photos and videos", onNavigationIconClick = onNavigationIconClick)
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            if (state.items.isEmpty()) {
                EmptyAttachments("No photos or videos", Modifier.align(Alignment.Center))
            } else {
                LazyVerticalGrid(
                    columns = gridColumnCount?.let { GridCells.Fixed(it) } ?: GridCells.Adaptive(120.dp),
                    modifier = Modifier.fillMaxSize(),
                ) {
                    itemsIndexed(state.items) { index, item ->
                        Box(
                            modifier = Modifier
                                .padding(1.dp)
                                .aspectRatio(1f)
                                .background(ChatTheme.colors.inputBackground)
                                .clickable { onAttachmentClick(item.attachment) },
                            contentAlignment = Alignment.Center,
                        ) {
                            // Each tile shows the attachment's title as text and never loads the
                            // image or video preview, unlike the SDK's media grid, which shows
                            // thumbnails.
                            val kind = if (item.attachment.type == AttachmentType.VIDEO) "\u25B6 " else ""
                            Text(
                                text = kind + attachmentTitle(item.attachment),
                                modifier = Modifier.padding(4.dp),
                                style = ChatTheme.typography.footnote,
                                color = ChatTheme.colors.textLowEmphasis,
                                textAlign = TextAlign.Center,
                            )
                        }
                        if (index == state.items.lastIndex && state.canLoadMore) {
                            LaunchedEffect(state.items.size) { viewModel.loadMore() }
                        }
                    }
                }
            }
        }
    }
}
