/*
 * Enqueues a call for the channel held by a DeleteConversation: it calls model.u(), gets that
 * channel's ChannelClient from the view model by cid, and enqueues the call built from the
 * client's fields. Both kind values run the same steps, and the result is always Unit.
 */
package unnamed

import io.getstream.chat.android.client.channel.ChannelClient
import io.getstream.chat.android.compose.viewmodel.channels.ChannelListViewModel
import io.getstream.chat.android.models.Channel
import io.getstream.chat.android.ui.common.state.channels.actions.DeleteConversation
import io.getstream.result.call.CallKt

class DeleteChannelAction(
    @JvmField val model: ChannelListViewModel,
    @JvmField val deleteAction: DeleteConversation,
    @JvmField val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val channel: Channel = deleteAction.a
                model.u()
                val client: ChannelClient = model.a.i(channel.cid)
                CallKt.i(client.c.m(client.a, client.b)).enqueue()
            }
            else -> {
                val channel2: Channel = deleteAction.a
                model.u()
                val client: ChannelClient = model.a.i(channel2.cid)
                CallKt.i(client.c.m(client.a, client.b)).enqueue()
            }
        }
        return Unit
    }
}
