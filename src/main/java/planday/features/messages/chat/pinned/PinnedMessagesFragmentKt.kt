/*
 * Lays out the pinned-messages screen as a Scaffold with a back toolbar above Stream's
 * PinnedMessageList. Both click callbacks pass straight through from the caller.
 */
package planday.features.messages.chat.pinned

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.ui.pinned.PinnedMessageList
import io.getstream.chat.android.compose.viewmodel.pinned.PinnedMessageListViewModel
import io.getstream.chat.android.models.Message

@Composable
fun pinnedMessagesContent(
    viewModel: PinnedMessageListViewModel,
    onNavigationIconClick: () -> Unit,
    onMessageClick: (Message) -> Unit,
    modifier: Modifier = Modifier
) {
    // The content gets the scaffold's paddingValues so the list starts below the toolbar instead
    // of under it.
    Scaffold(
        modifier = modifier,
        topBar = { toolBar("Pinned Messages", onNavigationIconClick) },
        content = { paddingValues ->
            PinnedMessageList(
                viewModel = viewModel,
                modifier = Modifier.padding(paddingValues = paddingValues),
                onPinnedMessageClick = onMessageClick
            )
        }
    )
}
