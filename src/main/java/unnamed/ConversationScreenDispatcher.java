/*
 * Adapts a conversation view model to a one-argument Kotlin function. Each instance is fixed to a
 * kind when it is built. Every call casts its argument to the type that kind expects, then
 * forwards it with the view model to one static helper in ConversationScreenKt and returns
 * whatever that helper returns.
 */
package unnamed;

import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.metrics.MetricData;
import io.intercom.android.sdk.m5.conversation.states.AttributeData;
import io.intercom.android.sdk.m5.conversation.states.PendingMessage;
import io.intercom.android.sdk.m5.conversation.states.ReplySuggestion;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.ComposerInputType;
import io.intercom.android.sdk.m5.conversation.usecase.ConversationScrolledState;
import io.intercom.android.sdk.models.Part;
import io.intercom.android.sdk.models.ReplyOption;

import kotlin.jvm.functions.Function1;

/**
 * Several instances with different kinds can share one view model, and the kind alone decides
 * which helper runs.
 */
public final class ConversationScreenDispatcher implements Function1 {
    public final int kind;
    public final ConversationViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 8 each map to their own helper. An argument of the wrong type for the kind
        // fails with ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return ConversationScreenKt.b(viewModel, (Part) obj);
            case 1:
                return ConversationScreenKt.G(viewModel, (PendingMessage.FailedImageUploadData) obj);
            case 2:
                return ConversationScreenKt.S(viewModel, (AttributeData) obj);
            case 3:
                return ConversationScreenKt.v(viewModel, (String) obj);
            case 4:
                return ConversationScreenKt.p(viewModel, (MetricData) obj);
            case 5:
                return ConversationScreenKt.B(viewModel, (ConversationScrolledState) obj);
            case 6:
                return ConversationScreenKt.U(viewModel, (ReplySuggestion) obj);
            case 7:
                return ConversationScreenKt.C(viewModel, (ReplyOption) obj);
            case 8:
                return ConversationScreenKt.k0(viewModel, (ComposerInputType) obj);
            // Any kind outside 0 to 8, negative values included, lands here and treats the
            // argument as a String, like kind 3 but with a different helper.
            default:
                return ConversationScreenKt.Z(viewModel, (String) obj);
        }
    }

    public ConversationScreenDispatcher(ConversationViewModel conversationViewModel, int i) {
        this.kind = i;
        this.viewModel = conversationViewModel;
    }
}
