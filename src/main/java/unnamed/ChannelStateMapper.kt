/*
 * Acts as a one-argument function whose input type and result depend on kind: 0 keeps the
 * locations whose cid equals state.f, 1 yields a Boolean for one message, and any other kind
 * filters a message list and indexes it by id. Inputs are cast unchecked, so the caller must pass
 * the type that kind expects.
 */
package unnamed

import io.getstream.chat.android.client.extensions.internal.MessageKt
import io.getstream.chat.android.client.utils.message.MessageUtils
import io.getstream.chat.android.models.Location
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.state.plugin.state.channel.internal.ChannelMutableState

class ChannelStateMapper(private val state : ChannelMutableState, private val kind:Int)
    : Function1<Any?, Any?> {
    override fun invoke(channelMessages:Any?):Any?{
        return when (kind){
            0->{
                val locations = channelMessages as List<Location>
                val matching = ArrayList<Location>()
                for (item in locations)
                    if (item.cid == state.f)
                        matching.add(item)
                matching as Any
            }
            1->{
                val message = channelMessages as Message
                // A null pinExpires means the pin never lapses here; otherwise its time must be at
                // or after state.e().
                message.pinned && !MessageUtils.d(message)
                        && (message.pinExpires == null || message.pinExpires!!.time >= state.e())
            }
            else->{
                var messages = channelMessages as List<Message>
                messages = messages.filter { message ->
                    state.N?.let {
                        MessageKt.e(message, it)
                    } ?: true
                }
                // When two messages share an id, the later one in the list is the one kept.
                messages.associateBy(
                    Message::id
                )
            }
        }
    }
}
