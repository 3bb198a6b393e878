/*
 * Shows a channel's media attachments in a fragment by hosting a Compose screen. The channel id
 * from the fragment's arguments builds a Stream attachments view model factory, which the
 * composable wrapper uses to load the attachments. A Koin-injected view model supplies the use
 * case that the back icon calls.
 */
package planday.features.messages.chat.media

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import io.getstream.chat.android.compose.viewmodel.channel.ChannelAttachmentsViewModelFactory
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChannelMediaAttachmentsFragment : Fragment() {
    
    companion object {
    
    }
    
    private val viewModel by viewModel<ChannelMediaAttachmentsViewModel>()
    
    var channelId by FragmentArgumentDelegate<String>()
    
    private val channelAttachmentsViewModelFactory by lazy {
        // Lazy, so channelId is read only on first access in onCreateView; it must be set by then.
        ChannelAttachmentsViewModelFactory(channelId)
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view's lifecycle rather than the fragment's, so
        // it is released when the view is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        
        setContent {
            ChannelMediaAttachmentsScreenWrapper(
                viewModelFactory = channelAttachmentsViewModelFactory,
                onNavigationIconClick = { viewModel.goBackUseCase.goBack(1) }
            )
        }
    }
}
