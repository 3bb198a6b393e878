/*
 * A chat-message predicate that returns a Boolean based on the message's shadowed flag and on
 * whether its author matches the given user. Both variants compute the same result.
 */
package unnamed

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.getstream.chat.android.state.plugin.state.channel.internal.ChannelMutableState

import java.util.concurrent.atomic.AtomicInteger

public class ShadowedMessageFilter(
    public val user: User?,
    public val variant: Int,
) : Function1<Any?, Any> {

    // Keeps a message unless it is shadowed and written by someone other than the user.
    public override fun invoke(argument: Any?): Any {
        val user = this.user

        when (variant) {
            0 -> {
                val message = argument as Message
                // With a null user, the id is compared against null, so for authors with non-null
                // ids the result rests only on the shadowed flag.
                return (message.user.id == user?.id || !message.shadowed)
            }

            else -> {
                val message = argument as Message
                val counter: AtomicInteger = ChannelMutableState.m0
                return (message.user.id == user?.id || !message.shadowed)
            }
        }
    }
}
