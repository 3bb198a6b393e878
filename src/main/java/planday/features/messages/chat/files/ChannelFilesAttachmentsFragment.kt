/*
 * Hosts a Compose screen that lists a channel's file attachments inside a fragment. The channel id
 * stored in the fragment arguments feeds a lazily built attachments view-model factory limited to
 * file attachments. The Compose wrapper receives that factory plus a back handler from a
 * Koin-injected view model. channelId must be set before the view is created.
 */
package planday.features.messages.chat.files

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.dorvofen.ui.base.fragment.FragmentArgumentDelegate
import io.getstream.chat.android.compose.viewmodel.channel.ChannelAttachmentsViewModelFactory
import io.getstream.chat.android.models.AttachmentType
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChannelFilesAttachmentsFragment : Fragment() {

    var channelId by FragmentArgumentDelegate<String>()

    /**
     * Lazy, so channelId is read on first composition, after the arguments exist, and one factory
     * serves the whole fragment instance.
     */
    private val viewModelFactory by lazy {
        ChannelAttachmentsViewModelFactory(
            cid = channelId,
            attachmentTypes = listOf(AttachmentType.FILE),
        )
    }

    private val viewModel: ChannelFilesAttachmentsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ChannelFilesAttachmentsScreenWrapper(
                    viewModelFactory = viewModelFactory,
                    onNavigationIconClick = viewModel::goBack,
                )
            }
        }
    }

    companion object
}
