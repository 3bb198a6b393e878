/*
 * A Kotlin one-argument function that routes its argument to one of two ConversationScreenKt
 * calls. The constructor's argument order picks the call: (Context, ConversationViewModel) sets
 * variant 0, which casts the argument to a List for X, and (ConversationViewModel, Context) sets
 * variant 1, which casts it to a String for e0.
 */
package unnamed;

import android.content.Context;

import io.intercom.android.sdk.m5.conversation.ConversationViewModel;
import io.intercom.android.sdk.m5.conversation.ui.ConversationScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ConversationListLambda implements Function1 {
    public final int variant;
    public final ConversationViewModel viewModel;
    public final Context context;

    public ConversationListLambda(ConversationViewModel viewModel, Context context) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        // An argument of the wrong type for the chosen branch makes its cast throw
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return ConversationScreenKt.X(this.context, this.viewModel, (List) value);
            default:
                return ConversationScreenKt.e0(this.viewModel, this.context, (String) value);
        }
    }

    public ConversationListLambda(Context context, ConversationViewModel viewModel) {
        this.variant = 0;
        this.context = context;
        this.viewModel = viewModel;
    }
}
