/*
 * Runs a one-argument callback with a fixed string, with variant choosing how. Variant 0 hands
 * both to ChoicePillKt.b and variant 1 to MergedConversationRowKt.a, returning what those calls
 * return. Any other value invokes the callback directly with the string and returns Unit.
 */
package unnamed;

import io.intercom.android.sdk.m5.conversation.ui.components.row.MergedConversationRowKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.ChoicePillKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackAction implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final String value;

    public StringCallbackAction(Function1 callback, String value, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return ChoicePillKt.b(callback, value);
            case 1:
                return MergedConversationRowKt.a(callback, value);
            default:
                {
                    callback.invoke(value);
                    return Unit.INSTANCE;
                }
        }
    }
}
