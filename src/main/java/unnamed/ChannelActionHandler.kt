/*
 * Turns a ChannelAction chosen in the channel list into work. View-info goes to the caller's
 * callback, mute and unmute go straight to the chat client, and pin, unpin, archive, unarchive and
 * any other action go through the ChannelListViewModel. The handler is itself a (Any?) -> Any?
 * value, so it can be passed wherever a one-argument listener is expected, and it always returns
 * Unit.
 */
package unnamed

import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel
import io.getstream.chat.android.ui.common.state.channels.actions.ArchiveChannel
import io.getstream.chat.android.ui.common.state.channels.actions.ChannelAction
import io.getstream.chat.android.ui.common.state.channels.actions.MuteChannel
import io.getstream.chat.android.ui.common.state.channels.actions.PinChannel
import io.getstream.chat.android.ui.common.state.channels.actions.UnarchiveChannel
import io.getstream.chat.android.ui.common.state.channels.actions.UnmuteChannel
import io.getstream.chat.android.ui.common.state.channels.actions.UnpinChannel
import io.getstream.chat.android.ui.common.state.channels.actions.ViewInfo

// Handles an action picked from a channel's action menu in the channel list.
class ChannelActionHandler(val viewModel: ChannelListViewModel, val viewInfoCallback: (Any?) -> Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * Kind 0 and every other kind run the same steps. p must be a ChannelAction, or the cast
     * throws ClassCastException before any branch runs.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> run { p as ChannelAction }.let {
            // The client is read once here for the mute and unmute branches.
            val chatClient = viewModel.chatClient
when (it) {
    is ViewInfo -> {
        // u() runs before the callback, so whatever it changes in the view model is done before
        // the callback sees the channel. The callback's return value is discarded.
        viewModel.u()
        viewInfoCallback(it.channel)
    }
    is MuteChannel -> {
        val channel = it.channel
        viewModel.u()
        // enqueue() sends the request asynchronously with no callback, so the handler returns
        // before the call finishes and a failure is not reported here.
        chatClient
            .muteChannel(channel.type, channel.id)
            .enqueue()
    }
    is UnmuteChannel -> {
        val channel = it.channel
        viewModel.u()
        chatClient
            .unmuteChannel(channel.type, channel.id)
            .enqueue()
    }
    is PinChannel -> viewModel.pinChannel(
        it.channel
    )
    is UnpinChannel -> viewModel.unpinChannel(
        it.channel
    )
    is ArchiveChannel -> viewModel.archiveChannel(
        it.channel
    )
    is UnarchiveChannel -> viewModel.unarchiveChannel(
        it.channel
    )
    else -> viewModel.C(it)
}
            // Unit is returned whatever the branch produced, so callers never see a callback or
            // call result.
            Unit
        }
        else -> run { p as ChannelAction }.let {
            // Identical handling to kind 0, used for any kind other than 0.
            val chatClient = viewModel.chatClient
when (it) {
    is ViewInfo -> {
        viewModel.u()
        viewInfoCallback(it.channel)
    }
    is MuteChannel -> {
        val channel = it.channel
        viewModel.u()
        chatClient
            .muteChannel(channel.type, channel.id)
            .enqueue()
    }
    is UnmuteChannel -> {
        val channel = it.channel
        viewModel.u()
        chatClient
            .unmuteChannel(channel.type, channel.id)
            .enqueue()
    }
    is PinChannel -> viewModel.pinChannel(
        it.channel
    )
    is UnpinChannel -> viewModel.unpinChannel(
        it.channel
    )
    is ArchiveChannel -> viewModel.archiveChannel(
        it.channel
    )
    is UnarchiveChannel -> viewModel.unarchiveChannel(
        it.channel
    )
    else -> viewModel.C(it)
}
            // Unit again hides the branch results from the caller.
            Unit
        }
    }
}
