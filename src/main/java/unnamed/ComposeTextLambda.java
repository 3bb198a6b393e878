/*
 * Wraps one of two composable calls, each taking a Modifier, two Strings and a Function1, as a
 * Compose content lambda of a Composer and an int. Mode 0 forwards to MergedConversationRowKt.d
 * with both raw flags, the Composer and the caller's int, and returns its result. Any other mode
 * calls PollQuestionInputKt.a with flagsA | 1 passed through updateChangedFlags plus flagsB, and
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.messages.attachments.poll.PollQuestionInputKt;
import io.intercom.android.sdk.m5.conversation.ui.components.row.MergedConversationRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeTextLambda implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Function1 onAction;
    public final int flagsA;
    public final int flagsB;

    public ComposeTextLambda(Modifier modifier, String title, String subtitle, Function1 function1, int i, int i2, int i3) {
        this.mode = i3;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.onAction = function1;
        this.flagsA = i;
        this.flagsB = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException on a null argument, so in that case the
                // target never runs.
                int intValue = ((Integer) obj2).intValue();
                return MergedConversationRowKt.d(this.modifier, this.title, this.subtitle, this.onAction, this.flagsA, this.flagsB, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // With flagsA equal to 0 the target gets updateChangedFlags(1). In this branch the
                // caller's int is only type-checked.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flagsA | 1);
                PollQuestionInputKt.a(this.modifier, this.title, this.subtitle, this.onAction, composer2, changed, this.flagsB);
                return Unit.INSTANCE;
        }
    }
}
