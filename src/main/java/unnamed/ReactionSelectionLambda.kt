/*
 * Turns one selected item into the value the caller's onReactionSelected expects. In cases 0 and 1
 * the argument is a ReactionOptionItemState, which is packed with the held message into a React.
 * In any other case the held message itself is passed on. Whatever the callback returns is
 * dropped, and Unit is returned.
 */
package unnamed

import io.getstream.chat.android.compose.state.reactionoptions.ReactionOptionItemState
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Reaction
import io.getstream.chat.android.ui.common.state.messages.React

class ReactionSelectionLambda(
    @JvmField val onReactionSelected: Function1<*, *>,
    @JvmField val message: Message,
    // Cases 0 and 1 send a reaction for the chosen option, any other case hands over the message.
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0, 1 -> {
                // The new Reaction takes messageId from message.id and copies type and emojiCode
                // from the chosen option. Its React always passes false as the last argument.
                val state = p1 as ReactionOptionItemState
                (onReactionSelected as Function1<Any?, Any?>).invoke(
                    React(
                        message,
                        Reaction(
                            messageId = message.id,
                            type = state.type,
                            emojiCode = state.emojiCode
                        ),
                        false
                    )
                )
            }
            else -> {
                (onReactionSelected as Function1<Any?, Any?>).invoke(message)
            }
        }
        return Unit
    }
}
