/*
 * Combines two map-shaped inputs with a channel's mutable state to produce derived channel values,
 * choosing the computation by kind. Kind 0 filters messages down to the pinned ones and passes
 * them with the users map to c; every other kind returns channel data whose creator is refreshed
 * from the users map.
 */
package unnamed

import io.getstream.chat.android.client.extensions.internal.c
import io.getstream.chat.android.client.utils.message.d
import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.state.plugin.state.channel.internal.ChannelMutableState
import kotlin.jvm.functions.Function2

class ChannelStateMapper2(
    val state: ChannelMutableState,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(just: Any?, fourth: Any?): Any? =
        when (kind) {
            0 -> {
                val messages = just as Map<String, Message>
                val users = fourth as Map<String, User>
                val pinned = ArrayList<Message>()
                for (message in messages.values) {
                    // A message is kept only if it is pinned and d() returns false for it.
                    if (message.pinned && !message.d()) {
                        val pinExpires = message.pinExpires
                        // Messages whose pin has already expired are left out
                        if (pinExpires != null && pinExpires.time < (state.e.invoke() as Number).toLong()) {
                            continue
                        }
                        pinned.add(message)
                    }
                }
                pinned.c(users)
            }

            else -> {
                var data = just as ChannelData?
                val users = fourth as Map<String, User>
                // A null ChannelData is replaced by one built from state.b and state.a, and no
                // creator lookup is done on it.
                if (data == null) {
                    data = ChannelData(state.b, state.a)
                } else if (users.containsKey(data.createdBy.id)) {
                    val user = users[data.createdBy.id]
                    data = data.copy(createdBy = user ?: data.createdBy)
                }
                data
            }
        }
}
