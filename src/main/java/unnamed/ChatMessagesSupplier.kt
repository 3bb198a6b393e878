/*
 * Supplies a value on demand for ChatMessagesFragment, chosen by variant. Variant 0 builds a new
 * MessagesViewModelFactory from the fragment's activity and its channel, message and parent
 * message ids. Variant 1 hands back the fragment's existing viewModelFactory. Any other variant
 * triggers navigation to channel info and returns Unit.
 */
package unnamed

import androidx.compose.runtime.State
import io.getstream.chat.android.client.extensions.b
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory
import io.getstream.chat.android.models.Channel
import planday.features.messages.chat.messages.ChatMessagesFragment

internal class ChatMessagesSupplier(
    private val fragment: ChatMessagesFragment,
    private val variant: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
                val viewModelFactory = MessagesViewModelFactory(
                    fragment.requireActivity(),
                    fragment.channelId,
                    fragment.messageId,
                    fragment.parentMessageId,
                )
                return viewModelFactory
            }

            1 -> {
                return fragment.viewModelFactory
            }

            else -> {
                val messagesViewModel = fragment.messagesViewModel

                // Casts the fragment's messageListViewModel.s to a Compose State, then casts its
                // value to Channel; either cast throws if the type does not match.
                val channel: Channel = (fragment.messageListViewModel.s as State<*>).value as Channel
                // Small channels that pass the extension check open the direct chat info, others the group info
                if ((channel.memberCount > 2 || !channel.b())) {
                    messagesViewModel.goToGroupChannelInfo.a(channel.cid)
                } else {
                    messagesViewModel.goToDirectChannelInfo.a(channel.cid)
                }

                return Unit
            }
        }
    }
}
