/*
 * Hosts the chat library's group channel info screen inside a fragment and turns its navigation
 * events into app navigation. One lazily built factory, keyed by channelId, feeds both the Compose
 * screen and the fragment's own ChannelInfoViewModel. The fragment listens to that view model's
 * event stream and forwards each navigation event to SharedChannelInfoViewModel. That shared model
 * owns going back, opening related screens and creating missing channels.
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
import io.getstream.chat.android.compose.ui.channel.info.GroupChannelInfoScreen
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.channel.ChannelInfoViewModel
import io.getstream.chat.android.compose.viewmodel.channel.ChannelInfoViewModelFactory
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewEvent
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel

class GroupChannelInfoFragment : Fragment() {

    /**
     * Must be set before the view is created, because the factory and every channel-scoped
     * navigation call read it.
     */
    var channelId by FragmentArgumentDelegate<String>()

    /**
     * Lazy because requireContext() and channelId are only usable once the fragment is attached;
     * first touched in onCreateView.
     */
    private val viewModelFactory by lazy {
        ChannelInfoViewModelFactory(requireContext(), channelId)
    }

    /**
     * Built from the same factory the screen receives, so both are keyed by the same channelId.
     */
    private val channelInfoViewModel: ChannelInfoViewModel by viewModels { viewModelFactory }

    private val sharedViewModel: SharedChannelInfoViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so it is torn
            // down with the view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChatTheme {
                    GroupChannelInfoScreen(
                        viewModelFactory = viewModelFactory,
                        onNavigationIconClick = sharedViewModel::onNavigationIconClick,
                        onAddMembersClick = { sharedViewModel.onAddMembersClick(channelId) },
                    )
                    // Keyed on Unit, so the collector starts once per composition and is cancelled
                    // when the composition is disposed.
                    LaunchedEffect(Unit) {
                        // Non-navigation events are ignored here and left to the screen itself.
                        channelInfoViewModel.events.collectLatest { event ->
                            if (event is ChannelInfoViewEvent.Navigation) {
                                onNavigationEvent(event)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Channel-scoped destinations receive this fragment's channelId; NavigateToChannel uses the
     * event's cid and the draft case passes only the member id.
     */
    private fun onNavigationEvent(event: ChannelInfoViewEvent.Navigation) = when (event) {
        is ChannelInfoViewEvent.NavigateUp -> sharedViewModel.onNavigationIconClick()
        is ChannelInfoViewEvent.NavigateToPinnedMessages -> {
            sharedViewModel.goToPinnedMessages.openPinnedMessages(channelId)
        }

        is ChannelInfoViewEvent.NavigateToMediaAttachments -> {
            sharedViewModel.goToMediaAttachments.openMediaAttachments(channelId)
        }

        is ChannelInfoViewEvent.NavigateToFilesAttachments -> {
            sharedViewModel.goToFilesAttachments.openFilesAttachments(channelId)
        }

        is ChannelInfoViewEvent.NavigateToChannel -> {
            sharedViewModel.goToChatMessages.openChatMessages(event.cid, null, null)
        }

        // The member has no channel yet, so one is created before opening it
        is ChannelInfoViewEvent.NavigateToDraftChannel -> {
            sharedViewModel.onNonExistingChannelClick(memberId = event.memberId)
        }
    }

    companion object
}
