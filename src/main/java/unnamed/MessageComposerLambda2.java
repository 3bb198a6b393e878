/*
 * Replays a call to MessageComposerKt.b with two captured flags and a click handler when invoked
 * with a Composer and an Integer. The Integer is unboxed and discarded, so a null second argument
 * throws. The mask actually sent is the captured one with its lowest bit set, passed through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.messages.composer.MessageComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MessageComposerLambda2 implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 onClick;
    public final int changed;

    public MessageComposerLambda2(boolean firstFlag, boolean secondFlag, Function0 onClick, int changed) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        MessageComposerKt.b(this.firstFlag, this.secondFlag, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
