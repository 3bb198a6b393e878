package planday.features.messages.tablistmessage

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.ui.channels.list.ChannelList
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel
import io.getstream.chat.android.compose.viewmodel.channels.ChannelViewModelFactory
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.models.Filters

/**
 * The chat channels of the portal: those whose team is [portalType] (the account id channels are
 * created with) and that have the current user as a member. A click runs [onPrimaryAction], a
 * long click [onSecondaryAction].
 */
@Composable
fun SystemPortalScreenContent(
    portalType: String,
    onPrimaryAction: (Channel) -> Unit,
    onSecondaryAction: (Channel) -> Unit,
) {
    val factory = remember(portalType) {
        val teamFilter = Filters.eq("team", portalType)
        val meId = ChatClient.instance().getCurrentUser()?.id
        ChannelViewModelFactory(
            filters = if (meId != null) Filters.and(teamFilter, Filters.`in`("members", listOf(meId))) else teamFilter
        )
    }
    val channelListViewModel: ChannelListViewModel = viewModel(
        ChannelListViewModel::class.java,
        key = "SystemPortalChannelList:$portalType",
        factory = factory,
    )
    ChannelList(
        modifier = Modifier.fillMaxSize(),
        viewModel = channelListViewModel,
        onChannelClick = onPrimaryAction,
        onChannelLongClick = onSecondaryAction,
    )
}
