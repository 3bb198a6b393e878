/*
 * Calls one of four composables again with a shared title, click callback and modifier, chosen by
 * kind. Kinds 1 and 2 go to ChannelInfoOptionKt and return Unit after computing flags from
 * changedMask. Kind 0 and the default go to AnswerInfoDialogKt or PrivacyPolicyKt instead. Those
 * branches pass invoke's second argument as flags and return whatever those calls return.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.channel.info.ChannelInfoOptionKt;
import io.intercom.android.sdk.m5.conversation.ui.components.AnswerInfoDialogKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.PrivacyPolicyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiInfoComposableLambda implements Function2 {
    // selects which composable invoke() calls
    public final int kind;

    /**
     * changed and changedMask swap roles by branch. Kinds 1 and 2 pass changed as is and run
     * changedMask with bit 0 set through updateChangedFlags, while kind 0 and the default pass
     * both values raw.
     */
    public final int changed;

    public final String title;

    public final Function0 onClick;

    public final Modifier modifier;

    public final int changedMask;

    /**
     * General constructor that accepts any kind. It is the only way to build kinds 1 and 2, since
     * the other constructors fix kind 3 or 0.
     */
    public MultiInfoComposableLambda(final int changed, final String title, final Function0 onClick, final Modifier modifier, final int changedMask, final int kind) {
        this.kind = kind;
        this.changed = changed;
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedMask = changedMask;
    }

    public MultiInfoComposableLambda(final String title, final Modifier modifier, final Function0<Unit> onClick, final int changed, final int changedMask) {
        this.kind = 3;
        this.title = title;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    public MultiInfoComposableLambda(final String title, final Function0<Unit> onClick, final Modifier modifier, final int changed, final int changedMask) {
        this.kind = 0;
        this.title = title;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedFlags) {
        switch (this.kind) {
            case 0: {
                // changedFlags must be an Integer here; a null value throws NullPointerException
                // when it is unboxed.
                int flags = (Integer) changedFlags;
                return AnswerInfoDialogKt.f(this.title, this.modifier, this.onClick, this.changed, this.changedMask, (Composer) composer, flags);
            }
            case 1: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedMask | 0x1);
                ChannelInfoOptionKt.c(this.title, this.modifier, this.onClick, (Composer) composer, this.changed, updatedChanged);
                return Unit.INSTANCE;
            }
            case 2: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changedMask | 0x1);
                ChannelInfoOptionKt.b(this.title, this.modifier, this.onClick, (Composer) composer, this.changed, updatedChanged);
                return Unit.INSTANCE;
            }
            // Kind 3 and any other kind not matched above end here.
            default: {
                final int flags = (Integer) changedFlags;
                return PrivacyPolicyKt.c(this.title, this.modifier, this.onClick, this.changed, this.changedMask, (Composer) composer, flags);
            }
        }
    }
}
