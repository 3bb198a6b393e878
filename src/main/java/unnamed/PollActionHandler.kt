/*
 * Serves as a two-argument callback for a message list screen. Kind 0 refreshes the selected poll
 * after an update, and kind 1 forwards a poll and option to the list controller. Every other kind,
 * which the two-argument constructor always picks, recomposes the messages screen with the
 * composer passed as the first argument.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import io.getstream.chat.android.compose.ui.messages.MessagesScreenKt
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.ui.common.feature.messages.list.MessageListController
import io.getstream.chat.android.ui.common.state.messages.poll.PollSelectionType
import io.getstream.chat.android.ui.common.state.messages.poll.PollState
import io.getstream.chat.android.ui.common.state.messages.poll.SelectedPoll
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Handles poll actions and screen recomposition for a message list, selected by [kind].
 */
class PollActionHandler(val viewModel: MessageListViewModel, val kind: Int, marker: Byte) : Function2<Any?, Any?, Unit> {

    constructor(viewModel: MessageListViewModel, changed: Int) : this(viewModel, 2, 0)

    override fun invoke(first: Any?, second: Any?) {
        when (this.kind) {
            0 -> {
                val message = first as Message
                val poll = second as Poll
                val viewModel = this.viewModel
                val state = viewModel.i
                val currentPoll = (state.value as PollState).a
                // Only refresh the selection when the same poll is still selected
                if ((state.value as PollState).a != null && currentPoll != null && currentPoll.a.id == poll.id) {
                    val pollSelectionType: PollSelectionType = currentPoll.c
                    val controller: MessageListController = viewModel.a
                    val flow: MutableStateFlow<PollState> = controller.F
                    flow.value = PollState(SelectedPoll(poll, message, pollSelectionType))
                }
            }
            1 -> {
                val poll = first as Poll
                val option = second as String
                // Both arguments are cast without checks, so a wrong type throws
                // ClassCastException before c is called.
                this.viewModel.a.c(poll, option)
            }
            else -> {
                val composer = first as Composer
                MessagesScreenKt.d(this.viewModel, composer, RecomposeScopeImplKt.a(1))
            }
        }
    }
}
