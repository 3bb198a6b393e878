/*
 * Fills the screen with the Stream MessagesScreen, padded inside the safe drawing insets, and
 * wires it to the fragment's shared factory and to MessagesViewModel for back and header
 * navigation.
 */
package planday.features.messages.chat.messages

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.getstream.chat.android.compose.ui.messages.MessagesScreen
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory

@Composable
fun MessagesScreenContent(
    fragment: ChatMessagesFragment,
) {
    val viewModelFactory: MessagesViewModelFactory = fragment.viewModelFactory
    val viewModel = fragment.messagesViewModel

    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing),
        contentAlignment = Alignment.TopStart,
    ) {
        MessagesScreen(
            viewModelFactory = viewModelFactory,
            showHeader = true,
            onBackPressed = viewModel::onBackPressed,
            onHeaderTitleClick = viewModel::onHeaderTitleClick,
            onChannelAvatarClick = {
                fragment.messagesViewModel.onHeaderTitleClick(fragment.messageListViewModel.channel)
            },
        )
    }
}
