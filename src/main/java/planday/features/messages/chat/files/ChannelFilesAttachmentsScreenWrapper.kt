/*
 * Shows the library's files-attachments screen and logs failures to load further pages. It
 * resolves a ChannelAttachmentsViewModel from the current ViewModelStoreOwner with the given
 * factory, passes that factory to the screen, and collects the view model's events while it stays
 * the same instance.
 */
package planday.features.messages.chat.files

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import io.getstream.chat.android.compose.ui.channel.attachments.ChannelFilesAttachmentsScreen
import io.getstream.chat.android.compose.viewmodel.channel.ChannelAttachmentsViewModel
import io.getstream.chat.android.compose.viewmodel.channel.ChannelAttachmentsViewModelFactory
import io.getstream.chat.android.ui.common.feature.channel.attachments.ChannelAttachmentsViewEvent
import kotlinx.coroutines.flow.collectLatest
import planday.util.logger.TLog

@Composable
fun ChannelFilesAttachmentsScreenWrapper(
    modifier: Modifier = Modifier,
    viewModelFactory: ChannelAttachmentsViewModelFactory,
    onNavigationIconClick: () -> Unit,
) {
    // Fails with IllegalStateException when no owner is in the composition. Extras come from the
    // owner's default creation extras when it has them, else they are empty, and a null key uses
    // the default key.
    val viewModel: ChannelAttachmentsViewModel = viewModel(
        viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
        key = null,
        factory = viewModelFactory,
        extras = if (LocalViewModelStoreOwner.current is HasDefaultViewModelProviderFactory) {
            (LocalViewModelStoreOwner.current as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        },
    )

    ChannelFilesAttachmentsScreen(
        viewModelFactory = viewModelFactory,
        modifier = modifier,
        onNavigationIconClick = onNavigationIconClick,
    )

    // Keyed on viewModel, so collection restarts only when a different instance is returned.
    LaunchedEffect(viewModel) {
        viewModel.events.collectLatest { event ->
            when (event) {
                is ChannelAttachmentsViewEvent.LoadMoreError -> {
                    // The event's details are not passed on; only a fixed message is logged.
                    TLog.logException(Exception("Failed to load more files attachments"))
                }
            }
        }
    }
}
