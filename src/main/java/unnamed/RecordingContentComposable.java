/*
 * Re-invokes DefaultMessageComposerRecordingContentKt.b with a captured color and content lambda
 * when Compose calls it with a Composer and an Int. The Int is only checked for null. The stored
 * flags get bit 0 set before updateChangedFlags; for example, a stored 6 is passed as
 * updateChangedFlags(7).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.messages.composer.internal.DefaultMessageComposerRecordingContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecordingContentComposable implements Function2 {
    public final Function0 $content;
    public final long $timerProgressColor;
    public final int $changed;

    public RecordingContentComposable(long j, Function0 function0, int i) {
        this.$timerProgressColor = j;
        this.$content = function0;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        DefaultMessageComposerRecordingContentKt.b(this.$timerProgressColor, this.$content, composer, changed);
        return Unit.INSTANCE;
    }
}
