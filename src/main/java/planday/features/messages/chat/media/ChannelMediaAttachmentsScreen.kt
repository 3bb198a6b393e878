/*
 * Wraps Stream's channel media attachments screen and logs failures to load more items. The
 * wrapper gets a ChannelAttachmentsViewModel from the same factory it passes to the screen, and
 * listens to that view model's events. Clicks on attachments and Giphy actions are ignored.
 */
@file:JvmName("ChannelMediaAttachmentsFragmentKt")

package planday.features.messages.chat.media

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import io.getstream.chat.android.compose.ui.channel.attachments.ChannelMediaAttachmentsScreen as StreamChannelMediaAttachmentsScreen
import io.getstream.chat.android.compose.viewmodel.channel.ChannelAttachmentsViewModel
import io.getstream.chat.android.compose.viewmodel.channel.ChannelAttachmentsViewModelFactory
import io.getstream.chat.android.ui.common.feature.channel.attachments.ChannelAttachmentsViewEvent
import kotlinx.coroutines.flow.collectLatest
import planday.util.logger.TLog

@Composable
fun ChannelMediaAttachmentsScreenWrapper(
    modifier: Modifier = Modifier,
    viewModelFactory: ChannelAttachmentsViewModelFactory,
    onNavigationIconClick: () -> Unit
) {
    // Resolved from the nearest ViewModelStoreOwner, so it lasts across recompositions.
    val viewModel: ChannelAttachmentsViewModel = viewModel(factory = viewModelFactory)
    
    StreamChannelMediaAttachmentsScreen(
        viewModelFactory = viewModelFactory,
        onNavigationIconClick = onNavigationIconClick,
        onAttachmentClick = { },
        onGiphyActionClick = { }
    )
    
    // Keyed on the view model, so collection restarts only if the instance changes and stops when
    // the wrapper leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.events.collectLatest { event ->
            when (event) {
                is ChannelAttachmentsViewEvent.LoadMoreError -> {
                    // A new exception with no cause, so the logged stack trace points here and not
                    // at the failed request.
                    TLog.logException(Exception("Failed to load more media attachments"))
                }
            }
        }
    }
}
