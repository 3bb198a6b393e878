// Stand-in for the chat SDK: the parts the stand-in channel info screens share, written from the
// app's calls, not the real library.
package io.getstream.chat.android.compose.ui.channel.info

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.compose.ui.theme.ChannelInfoScreenModalParams
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.viewmodel.channel.ChannelInfoViewModel
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewEvent

@Composable
internal fun ChannelInfoOption(text: String, color: Color = ChatTheme.colors.textHighEmphasis, onClick: () -> Unit) {
    Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp)) {
        Text(text = text, style = ChatTheme.typography.body, color = color)
    }
}

/** Shows the modals [viewModel] asks for through the theme's component factory. */
@Composable
internal fun ChannelInfoModals(viewModel: ChannelInfoViewModel, isGroupChannel: Boolean) {
    var modal by remember { mutableStateOf<ChannelInfoViewEvent.Modal?>(null) }
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event -> if (event is ChannelInfoViewEvent.Modal) modal = event }
    }
    ChatTheme.componentFactory.ChannelInfoScreenModal(
        ChannelInfoScreenModalParams(
            modal = modal,
            isGroupChannel = isGroupChannel,
            onViewAction = viewModel::onViewAction,
            onMemberViewEvent = viewModel::onMemberViewEvent,
            onDismiss = { modal = null },
        ),
    )
}
