/*
 * Customizes Stream's chat component factory for the group channel info screen. The add-members
 * button runs an injected action, and modal view actions are routed through an injected handler
 * that also receives the default callback. Components this class does not override come from the
 * interface's own implementations.
 */
package planday.features.messages.chat.channelinfo

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import io.getstream.chat.android.compose.ui.theme.ChannelInfoScreenModalParams
import io.getstream.chat.android.compose.ui.theme.ChatComponentFactory
import io.getstream.chat.android.compose.ui.theme.GroupChannelInfoAddMembersButtonParams
import io.getstream.chat.android.ui.common.feature.channel.info.ChannelInfoViewAction

internal class GroupChannelInfoComponentFactory(
    private val addMembersAction: ButtonAction,
    private val leaveGroupAction: ButtonAction,
    private val modalEventHandler: ModalEventHandler,
) : ChatComponentFactory {

    @Composable
    override fun GroupChannelInfoAddMembersButton(params: GroupChannelInfoAddMembersButtonParams) {
        // The button shows only an add icon; params is not read here.
        Button(
            onClick = addMembersAction,
            content = {
                Icon(imageVector = Icons.Default.Add, contentDescription = null)
            },
        )
    }

    @Composable
    override fun ChannelInfoScreenModal(params: ChannelInfoScreenModalParams) {
        // Modal view actions go through the app's handler, which falls back to the default callback
        val onViewAction: (ChannelInfoViewAction) -> Unit = remember(params, this) {
            { action -> modalEventHandler.onViewAction(action, params.onViewAction) }
        }
        // The default modal is drawn with the incoming params copied field by field, except
        // onViewAction, which is replaced by the wrapped callback.
        super.ChannelInfoScreenModal(
            ChannelInfoScreenModalParams(params.modal, params.isGroupChannel, onViewAction, params.onMemberViewEvent, params.onDismiss),
        )
    }
}
