/*
 * Shows the pinned-message list for one chat channel by returning a ComposeView that renders
 * pinnedMessagesContent. Stream's PinnedMessageListViewModel supplies the list and is built by a
 * factory from the channelId argument. A Koin-provided PinnedMessagesViewModel handles the back
 * and message-click actions. channelId must be set before viewModel is first read.
 */
package planday.features.messages.chat.pinned

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import io.getstream.chat.android.compose.viewmodel.pinned.PinnedMessageListViewModel
import io.getstream.chat.android.compose.viewmodel.pinned.PinnedMessageListViewModelFactory
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

class PinnedMessagesFragment : Fragment() {

    /**
     * The factory is made on first access and reads channelId once, so later changes to channelId
     * never reach the list view model.
     */
    private val lazyFragmentValue by lazy {
        PinnedMessageListViewModelFactory(channelId)
    }

    private val viewModel: PinnedMessageListViewModel by viewModels { lazyFragmentValue }
    private val pinnedViewModel: PinnedMessagesViewModel by koinViewModel()

    var channelId by FragmentArgumentDelegate<String>()

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, not the fragment's
        // own, so it is released when the view is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            pinnedMessagesContent(
                viewModel = viewModel,
                onMessageClick = pinnedViewModel::onMessageClick,
                onNavigationIconClick = pinnedViewModel::onBack
            )
        }
    }
}
