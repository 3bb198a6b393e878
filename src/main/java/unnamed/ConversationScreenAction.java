/*
 * Deferred action that, when invoked, runs one of seven ConversationScreenKt functions on the
 * captured view model and returns that function's result. The kind fixed at construction selects
 * the function.
 */
package unnamed;

import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

import kotlin.jvm.functions.Function0;

public final class ConversationScreenAction implements Function0 {
    public final int kind;
    public final ConversationViewModel viewModel;

    public ConversationScreenAction(ConversationViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 5 map to j0, f0, K, c0, g0 and N. Any other value, including negatives, falls
        // through to p0.
        switch (this.kind) {
            case 0: return ConversationScreenKt.j0(this.viewModel);
            case 1: return ConversationScreenKt.f0(this.viewModel);
            case 2: return ConversationScreenKt.K(this.viewModel);
            case 3: return ConversationScreenKt.c0(this.viewModel);
            case 4: return ConversationScreenKt.g0(this.viewModel);
            case 5: return ConversationScreenKt.N(this.viewModel);
            default: return ConversationScreenKt.p0(this.viewModel);
        }
    }
}
