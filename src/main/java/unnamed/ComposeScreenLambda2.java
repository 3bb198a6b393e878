/*
 * Invokes one of twenty-four composable branches, picked by kind, passing a captured int and the
 * Composer that Compose supplies. Kinds 0 to 15 and 17 to 22, plus the default for every other
 * kind, forward the incoming int unchanged and return whatever the callee returns. Kind 16 alone
 * ignores the incoming int, builds its own mask and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.components.TypingIndicatorAnimatedDotKt;
import io.intercom.android.sdk.m5.components.TopActionBarKt;
import io.intercom.android.sdk.m5.conversation.ui.components.UploadSizeLimitDialogKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.TicketStatusRowKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.TypingIndicatorKt;
import io.intercom.android.sdk.m5.home.ui.components.WrapReportingTextKt;
import io.intercom.android.sdk.survey.ui.components.validation.ValidationErrorComponentKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.UploadFileQuestionKt;
import io.intercom.android.sdk.tickets.TicketTimelineCardKt;
import io.intercom.android.sdk.tickets.list.ui.TicketsEmptyScreenKt;
import io.intercom.android.sdk.tickets.list.ui.TicketsErrorScreenKt;
import io.intercom.android.sdk.tickets.list.ui.TicketsLoadingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda2 implements Function2 {
    /**
     * Selects the callee. Values above 22 and negative values all reach the default branch.
     */
    public final int kind;
    /**
     * Captured int passed as each callee's first argument.
     */
    public final int value;

    /**
     * Always yields kind 16, and the second int is not kept.
     */
    public ComposeScreenLambda2(int i, int i2) {
        this.kind = 16;
        this.value = i;
    }

    /**
     * The byte only tells this overload apart from the two-int one. Here the second int is the
     * kind and the first is the value.
     */
    public ComposeScreenLambda2(byte b, int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // Cast once up front, so a non-Integer second argument throws ClassCastException before
        // any callee runs.
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                return TicketStatusRowKt.a(this.value, composer, num.intValue());
            case 1:
                return TicketTimelineCardKt.d(this.value, composer, num.intValue());
            case 2:
                return TicketTimelineCardKt.e(this.value, composer, num.intValue());
            case 3:
                return TicketTimelineCardKt.b(this.value, composer, num.intValue());
            case 4:
                return TicketTimelineCardKt.c(this.value, composer, num.intValue());
            case 5:
                return TicketsEmptyScreenKt.a(this.value, composer, num.intValue());
            case 6:
                return TicketsErrorScreenKt.c(this.value, composer, num.intValue());
            case 7:
                return TicketsErrorScreenKt.b(this.value, composer, num.intValue());
            case 8:
                return TicketsLoadingScreenKt.b(this.value, composer, num.intValue());
            case 9:
                return TopActionBarKt.a(this.value, composer, num.intValue());
            case 10:
                return TopActionBarKt.h(this.value, composer, num.intValue());
            case 11:
                return TopActionBarKt.b(this.value, composer, num.intValue());
            case 12:
                return TopActionBarKt.f(this.value, composer, num.intValue());
            case 13:
                return TopActionBarKt.i(this.value, composer, num.intValue());
            case 14:
                return TopActionBarKt.d(this.value, composer, num.intValue());
            case 15:
                return TopActionBarKt.k(this.value, composer, num.intValue());
            case 16:
                // getClass() throws on a null Integer, so a missing argument still fails here even
                // though its value is ignored.
                num.getClass();
                // Unlike the other branches, the mask comes from updateChangedFlags(7) rather than
                // from the caller, and Unit is returned in place of the callee's result.
                TypingIndicatorAnimatedDotKt.a(this.value, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            case 17:
                return TypingIndicatorKt.c(this.value, composer, num.intValue());
            case 18:
                return TypingIndicatorKt.b(this.value, composer, num.intValue());
            case 19:
                return TypingIndicatorKt.f(this.value, composer, num.intValue());
            case 20:
                return UploadFileQuestionKt.b(this.value, composer, num.intValue());
            case 21:
                return UploadSizeLimitDialogKt.d(this.value, composer, num.intValue());
            case 22:
                return ValidationErrorComponentKt.b(this.value, composer, num.intValue());
            default:
                return WrapReportingTextKt.d(this.value, composer, num.intValue());
        }
    }
}
