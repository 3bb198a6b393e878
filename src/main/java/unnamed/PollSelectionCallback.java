/*
 * No-argument callback that reports a poll action for one message: it calls the stored
 * three-argument callback with the message, the poll and a PollSelectionType picked by kind.
 */
package unnamed;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.Poll;
import io.getstream.chat.android.ui.common.state.messages.poll.PollSelectionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class PollSelectionCallback implements Function0 {
    public final int kind;
    public final Function3 onOptionSelected;
    public final Message message;
    public final Poll poll;

    public PollSelectionCallback(Function3 function3, Message message, Poll poll, int n) {
        this.kind = n;
        this.onOptionSelected = function3;
        this.message = message;
        this.poll = poll;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sends MoreOption and kind 1 sends ViewAnswers; any other kind, such as 2, drops
        // out of the switch and sends ViewResult.
        switch (this.kind) {
            case 0: {
                Poll poll = this.poll;
                PollSelectionType.MoreOption moreOption = PollSelectionType.MoreOption.INSTANCE;
                // In every branch the argument order is message, poll, then the selection type.
                this.onOptionSelected.invoke(this.message, poll, moreOption);
                return Unit.INSTANCE;
            }
            case 1: {
                Poll poll = this.poll;
                PollSelectionType.ViewAnswers viewAnswers = PollSelectionType.ViewAnswers.INSTANCE;
                this.onOptionSelected.invoke(this.message, poll, viewAnswers);
                return Unit.INSTANCE;
            }
        }
        Poll poll = this.poll;
        PollSelectionType.ViewResult viewResult = PollSelectionType.ViewResult.INSTANCE;
        this.onOptionSelected.invoke(this.message, poll, viewResult);
        return Unit.INSTANCE;
    }
}
