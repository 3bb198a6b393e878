/*
 * Forwards a focus change to one of two Intercom survey text helpers, together with the stored
 * coroutine scope and BringIntoViewRequester, and returns whatever the helper returns. Variant 0
 * uses ShortTextQuestionKt and any other value uses TextInputPillKt.
 */
package unnamed;

import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.ui.focus.FocusState;

import io.intercom.android.sdk.survey.ui.questiontype.text.ShortTextQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.text.TextInputPillKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class TextFieldFocusHandler implements Function1 {
    // 0 handles the short text question, any other value the text input pill
    public final int variant;
    public final CoroutineScope scope;
    public final BringIntoViewRequester requester;

    public TextFieldFocusHandler(CoroutineScope scope, BringIntoViewRequester requester, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.requester = requester;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (variant) {
            case 0:
                {
                    BringIntoViewRequester requester = this.requester;
                    // The argument must be a FocusState, or the cast fails before the helper runs.
                    FocusState state = (FocusState) argument;
                    return ShortTextQuestionKt.e(scope, requester, state);
                }
            // Negative variants also end here.
            default:
                {
                    BringIntoViewRequester requester = this.requester;
                    FocusState state = (FocusState) argument;
                    return TextInputPillKt.f(scope, requester, state);
                }
        }
    }
}
