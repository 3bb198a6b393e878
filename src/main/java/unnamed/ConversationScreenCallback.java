/*
 * Puts three two-argument callbacks behind one Function2. The variant picks which
 * ConversationScreenKt function receives the view model and the two arguments.
 */
package unnamed;

import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ConversationScreenCallback implements Function2 {
    public final ConversationViewModel viewModel;
    public final int variant;

    public ConversationScreenCallback(ConversationViewModel conversationViewModel, int i) {
        this.variant = i;
        this.viewModel = conversationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 unboxes two Integers, variant 1 passes two Lists, and any other value unboxes
        // two Booleans. A null argument in an unboxing branch throws NullPointerException.
        switch (this.variant) {
            case 0:
                return ConversationScreenKt.t0(this.viewModel, ((Integer) obj).intValue(), ((Integer) obj2).intValue());
            case 1:
                return ConversationScreenKt.T(this.viewModel, (List) obj, (List) obj2);
            default:
                return ConversationScreenKt.h0(this.viewModel, ((Boolean) obj).booleanValue(), ((Boolean) obj2).booleanValue());
        }
    }
}
