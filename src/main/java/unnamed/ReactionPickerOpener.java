/*
 * A no-argument callback that builds a SelectedMessageReactionsPickerState from the stored message
 * and a Set read from the view model, then passes that state to the controller's d method. The
 * controller is taken from the view model's a field as a MessageListController, and the Set comes
 * from that controller's u holder. Both kind branches run identical steps, so kind does not change
 * the result.
 */
package unnamed;

import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.ui.common.feature.messages.list.MessageListController;
import io.getstream.chat.android.ui.common.state.messages.list.SelectedMessageReactionsPickerState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReactionPickerOpener implements Function0 {
    /**
     * Stored and switched on, but both branches behave alike for every value.
     */
    public final int kind;
    public final MessageListViewModel viewModel;
    public final Message message;

    public ReactionPickerOpener(MessageListViewModel model, Message message, int i) {
        kind = i;
        viewModel = model;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    MessageListController controller = viewModel.a;
                    // The set is read at invoke time rather than at construction, so it reflects
                    // u's value when the callback runs. The cast throws if u holds something other
                    // than a Set.
                    Set value = (Set) controller.u.getValue();
                    Message message = this.message;
                    // A fresh state object is created on every invoke, pairing the message fixed
                    // at construction with the current set.
                    controller.d(new SelectedMessageReactionsPickerState(message, value));
                    return Unit.INSTANCE;
                }
            default:
                {
                    MessageListController controller = viewModel.a;
                    Set value = (Set) controller.u.getValue();
                    Message message = this.message;
                    controller.d(new SelectedMessageReactionsPickerState(message, value));
                    return Unit.INSTANCE;
                }
        }
    }
}
