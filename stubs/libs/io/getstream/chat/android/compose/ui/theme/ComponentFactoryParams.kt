// Stand-in for the chat SDK (parameters of io.getstream.chat.android.compose.ui.theme
// .ChatComponentFactory): written from the app's calls, not the real library.
package io.getstream.chat.android.compose.ui.theme

import androidx.compose.ui.Modifier
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoMemberViewEvent
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewAction
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewEvent
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.SystemMessageItemState

/** Parameters of [ChatComponentFactory.MessageListSystemItemContent]. */
public data class MessageListSystemItemContentParams(
    val systemMessageItemState: SystemMessageItemState,
)

/** Parameters of [ChatComponentFactory.MessageFooterStatusIndicator]. */
public data class MessageFooterStatusIndicatorParams(
    val messageItem: MessageItemState,
    val modifier: Modifier = Modifier,
)

/** Parameters of [ChatComponentFactory.GroupChannelInfoAddMembersButton]. */
public data class GroupChannelInfoAddMembersButtonParams(
    val onClick: () -> Unit,
)

/** Parameters of [ChatComponentFactory.ChannelInfoScreenModal]. */
public data class ChannelInfoScreenModalParams(
    val modal: ChannelInfoViewEvent.Modal?,
    val isGroupChannel: Boolean,
    val onViewAction: (ChannelInfoViewAction) -> Unit,
    val onMemberViewEvent: (ChannelInfoMemberViewEvent) -> Unit,
    val onDismiss: () -> Unit,
)
