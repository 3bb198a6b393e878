// Stand-in for the chat SDK (io.getstream.chat.android.compose.ui.channel.attachments
// .ChannelFilesAttachmentsScreen): written from the app's calls, not the real library.
package io.getstream.chat.android.compose.ui.channel.attachments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import io.getstream.chat.android.compose.ui.components.ChatTopBar
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.channel.ChannelAttachmentsViewModel
import io.getstream.chat.android.compose.viewmodel.channel.ChannelAttachmentsViewModelFactory
import io.getstream.chat.android.models.Attachment

/** The file attachments of a channel, newest first; the next page loads at the end of the list. */
@Composable
public fun ChannelFilesAttachmentsScreen(
    viewModelFactory: ChannelAttachmentsViewModelFactory,
    modifier: Modifier = Modifier,
    onNavigationIconClick: () -> Unit = {},
) {
    val viewModel: ChannelAttachmentsViewModel = viewModel(factory = viewModelFactory)
    val state by viewModel.state.collectAsState()
    Column(modifier = modifier.fillMaxSize().background(ChatTheme.colors.appBackground)) {
        // The title is fixed English text in this stub, whereas the SDK's own screens take their
        // texts from Android string resources, so they follow the device language.
        ChatTopBar(title = "Files", onNavigationIconClick = onNavigationIconClick)
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            if (state.items.isEmpty()) {
                EmptyAttachments("No files", Modifier.align(Alignment.Center))
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    itemsIndexed(state.items) { index, item ->
                        Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
                            Text(
                                text = attachmentTitle(item.attachment),
                                style = ChatTheme.typography.bodyBold,
                                color = ChatTheme.colors.textHighEmphasis,
                            )
                            Text(
                                text = listOfNotNull(
                                    item.message.user.name.ifBlank { item.message.user.id },
                                    item.attachment.fileSize.takeIf { it > 0 }?.let(::fileSize),
                                ).joinToString(" \u00B7 "),
                                style = ChatTheme.typography.footnote,
                                color = ChatTheme.colors.textLowEmphasis,
                            )
                        }
                        HorizontalDivider(color = ChatTheme.colors.borders)
                        if (index == state.items.lastIndex && state.canLoadMore) {
                            LaunchedEffect(state.items.size) { viewModel.loadMore() }
                        }
                    }
                }
            }
        }
    }
}

@Composable
internal fun EmptyAttachments(text: String, modifier: Modifier) {
    Text(text = text, modifier = modifier, style = ChatTheme.typography.body, color = ChatTheme.colors.textLowEmphasis)
}

internal fun attachmentTitle(attachment: Attachment): String =
    attachment.title ?: attachment.name ?: attachment.assetUrl?.substringAfterLast('/') ?: attachment.type.orEmpty()

private fun fileSize(bytes: Int): String = when {
    bytes >= 1024 * 1024 -> "%.1f MB".format(bytes / (1024.0 * 1024.0))
    bytes >= 1024 -> "%.1f KB".format(bytes / 1024.0)
    else -> "$bytes B"
}
