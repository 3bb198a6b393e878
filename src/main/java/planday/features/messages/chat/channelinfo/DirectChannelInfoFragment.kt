/*
 * Shows the chat library's direct channel info screen inside a Compose view and routes its
 * navigation to a shared view model obtained from Koin. The channel id argument feeds one lazily
 * built factory, which both the fragment's channel info view model and the screen receive.
 * Navigation events from that view model are collected while the composition lives. They are
 * mapped to the shared view model's back action or to its pinned messages, media and files
 * openers.
 */
package planday.features.messages.chat.channelinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import io.getstream.chat.android.compose.ui.channel.info.DirectChannelInfoScreen
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.channel.ChannelInfoViewModel
import io.getstream.chat.android.compose.viewmodel.channel.ChannelInfoViewModelFactory
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewEvent
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class DirectChannelInfoFragment : Fragment() {

    /**
     * This is read only when the factory is first built, so it must be set before the view is
     * created.
     */
    var channelId: String by FragmentArgumentDelegate()

    /**
     * It is lazy so requireContext() runs after the fragment is attached. The single instance is
     * shared by the view model delegate and the screen.
     */
    private val viewModelFactory by lazy { ChannelInfoViewModelFactory(requireContext(), channelId) }

    private val channelInfoViewModel: ChannelInfoViewModel by viewModels { viewModelFactory }
    private val sharedViewModel: SharedChannelInfoViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposal is tied to the fragment's view lifecycle, which also cancels the event
            // collection below when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChatTheme {
                    DirectChannelInfoScreen(
                        viewModelFactory = viewModelFactory,
                        onNavigationIconClick = sharedViewModel::onNavigationIconClick,
                    )

                    // Forwards navigation events of the channel info screen to the shared view model
                    LaunchedEffect(Unit) {
                        channelInfoViewModel.events.collectLatest { event ->
                            if (event is ChannelInfoViewEvent.Navigation) {
                                // Only four navigation kinds are handled here; every other event,
                                // navigation or not, is ignored.
                                when (event) {
                                    is ChannelInfoViewEvent.NavigateUp -> sharedViewModel.onNavigationIconClick()
                                    is ChannelInfoViewEvent.NavigateToPinnedMessages -> sharedViewModel.goToPinnedMessages.openPinnedMessages(
                                        channelId
                                    )
                                    is ChannelInfoViewEvent.NavigateToMediaAttachments -> sharedViewModel.goToMediaAttachments.openMediaAttachments(
                                        channelId
                                    )
                                    is ChannelInfoViewEvent.NavigateToFilesAttachments -> sharedViewModel.goToFilesAttachments.openFilesAttachments(
                                        channelId
                                    )
                                    else -> Unit
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object
}
