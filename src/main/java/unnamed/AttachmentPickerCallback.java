/*
 * Wraps a one-argument click handler and its item state as a no-argument function, so a caller can
 * fire the click later without holding the state itself.
 */
package unnamed;

import io.getstream.chat.android.compose.state.messages.attachments.AttachmentPickerItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AttachmentPickerCallback implements Function0 {
    public final int mode;

    public final Function1 onClick;

    public final AttachmentPickerItemState state;

    public AttachmentPickerCallback(Function1 onClick, AttachmentPickerItemState state, int mode) {
        this.mode = mode;
        this.onClick = onClick;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches call onClick with the stored state and return Unit, so the outcome is the
        // same for any mode value.
        switch (this.mode) {
            case 0:
                this.onClick.invoke(this.state);
                return Unit.INSTANCE;
            default:
                this.onClick.invoke(this.state);
                return Unit.INSTANCE;
        }
    }
}
