/*
 * Forwards an answer for one SelectedPoll to MessageListViewModel, supplying that poll's message
 * and poll so callers pass only the answer. Type 0 casts it to String for o, type 1 to Option for
 * p, and any other type to Vote for t. These numbers differ from PollActionHandler2, where 0 means
 * Option.
 */
package unnamed

import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Vote
import io.getstream.chat.android.ui.common.state.messages.poll.SelectedPoll

class SelectedPollActionHandler(val viewModel: MessageListViewModel, val selectedPoll: SelectedPoll, private val type: Int) : Function1<Any, Unit> {
    override fun invoke(answer: Any) {
        when (type) {
            0 -> {
                viewModel.o(
                    this.selectedPoll.message,
                    this.selectedPoll.poll,
                    answer as String)
            }
            1 -> {
                viewModel.p(
                    this.selectedPoll.message,
                    this.selectedPoll.poll,
                    answer as Option)
            }
            else -> {
                viewModel.t(
                    this.selectedPoll.message,
                    this.selectedPoll.poll,
                    answer as Vote)
            }
        }
    }
}
