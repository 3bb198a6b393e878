/*
 * Hosts a chat message screen in a Fragment by returning a ComposeView that renders
 * MessagesScreenContent with the fragment itself. The channelId, messageId and parentMessageId
 * arguments feed one lazily built MessagesViewModelFactory. The composable passes that factory to
 * MessagesScreen, and it also creates messageListViewModel, while messagesViewModel is resolved
 * separately through Koin.
 */
package planday.features.messages.chat.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import com.dorvofen.ui.base.fragment.FragmentNullableArgumentDelegate
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatMessagesFragment : Fragment() {
    var channelId: String by FragmentArgumentDelegate()
    var messageId: String? by FragmentNullableArgumentDelegate()
    var parentMessageId: String? by FragmentNullableArgumentDelegate()

    internal val messagesViewModel: MessagesViewModel by viewModel()

    /**
     * Built once on first read and then reused, so it keeps the arguments as they were at that
     * moment; requireContext() throws if this is first read before the fragment is attached.
     */
    internal val viewModelFactory by lazy {
        MessagesViewModelFactory(
            context = requireContext(),
            channelId = channelId,
            messageId = messageId,
            parentMessageId = parentMessageId,
        )
    }

    internal val messageListViewModel by viewModels<MessageListViewModel> {
        viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                MessagesScreenContent(this@ChatMessagesFragment)
            }
        }
    }

    companion object
}
