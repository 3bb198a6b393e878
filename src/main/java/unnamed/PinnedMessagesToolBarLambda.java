/*
 * Restart lambda for the pinned-messages toolbar. It replays toolBar with the click callback and
 * elevation stored at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.features.messages.chat.pinned.PinnedMessagesToolBarKt;

public final class PinnedMessagesToolBarLambda implements Function2 {
    public final Function0 onClick;
    public final float elevation;

    /**
     * Only the float and the callback are kept.
     */
    public PinnedMessagesToolBarLambda(float f, int i, Function0 function0) {
        this.onClick = function0;
        this.elevation = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        float f = this.elevation;
        // The mask is the constant 7 passed through updateChangedFlags, so the incoming int has no
        // effect on the call.
        PinnedMessagesToolBarKt.toolBar(this.onClick, f, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
