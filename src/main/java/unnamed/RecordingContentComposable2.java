/*
 * A recomposition lambda that calls DefaultMessageComposerRecordingContentKt.n again with the
 * stored progress, color and changed flags. The incoming int is unboxed and ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.messages.composer.internal.DefaultMessageComposerRecordingContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecordingContentComposable2 implements Function2 {
    public final float progress;
    public final long color;
    public final int changed;

    public RecordingContentComposable2(float progress, int changed, long color) {
        this.progress = progress;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before updateChangedFlags, and the result replaces the int the runtime
        // passed in.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Note the argument order, progress then flags then color, which differs from the
        // constructor's progress, changed, color order.
        DefaultMessageComposerRecordingContentKt.n(this.progress, flags, this.color, composer);
        return Unit.INSTANCE;
    }
}
