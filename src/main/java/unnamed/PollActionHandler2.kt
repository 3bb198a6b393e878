/*
 * Forwards a poll interaction on a message to MessageListViewModel, with the type number choosing
 * the cast and target: 0 sends an Option to p, 1 a Vote to t, any number other than 0 to 2 a
 * String to o. Type 2 instead stores a new PollState built from a SelectedPoll.
 */
package unnamed

import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.Vote
import io.getstream.chat.android.ui.common.state.messages.poll.PollSelectionType
import io.getstream.chat.android.ui.common.state.messages.poll.PollState
import io.getstream.chat.android.ui.common.state.messages.poll.SelectedPoll

class PollActionHandler2(val viewModel: MessageListViewModel, val type: Int) : Function3<Message, Poll, Any, Unit> {
    override fun invoke(message: Message, poll: Poll, answer: Any) {
        when (type) {
            0 -> {
                viewModel.p(message, poll, answer as Option)
            }
            1 -> {
                viewModel.t(message, poll, answer as Vote)
            }
            2 -> {
                // SelectedPoll takes the poll before the message, the reverse of this method's
                // parameter order.
                val selectedPoll = SelectedPoll(poll, message, (answer as PollSelectionType))
                val flowVar = viewModel.a.F
                flowVar.value = PollState(selectedPoll)
            }
            else -> {
                viewModel.o(message, poll, answer as String)
            }
        }
    }
}
