/*
 * Click callback that hands the captured MessageOptionItemState to the captured action and returns
 * Unit; both variant branches do the same, so the variant never changes the outcome.
 */
package unnamed;

import io.getstream.chat.android.compose.state.messageoptions.MessageOptionItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageOptionClickAction implements Function0 {
    public final int variant;
    public final Function1 action;
    public final MessageOptionItemState state;

    public MessageOptionClickAction(Function1 function1, MessageOptionItemState messageOptionItemState, int i) {
        this.variant = i;
        this.action = function1;
        // The state is fixed at construction, so every invocation reports the same option object.
        this.state = messageOptionItemState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.action.invoke(this.state);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.state);
                return Unit.INSTANCE;
        }
    }
}
