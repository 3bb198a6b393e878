/*
 * Holds fourteen arguments of a DefaultMessageComposerRecordingContentKt.i call and replays them
 * each time Compose invokes this Function2 with a Composer and an Integer, returning Unit. The
 * fields are final, so every replay passes the same values and callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.messages.composer.internal.DefaultMessageComposerRecordingContentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecordingContentLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean expanded;
    public final List items;
    public final boolean selected;
    public final float threshold;
    public final boolean visible;
    public final float weight;
    public final long durationMillis;
    public final Function0 onClick;
    public final Function1 onValueChange;
    public final Function1 onSelect;
    public final int changedFlags;
    public final int maxLines;

    /**
     * Parameters arrive in the order invoke forwards them, not in field order: the first int goes
     * to maxLines and the final int to changedFlags.
     */
    public RecordingContentLambda(Modifier modifier, int i, boolean z, boolean z2, List list, boolean z3, float f, boolean z4, float f2, long j, Function0 function0, Function1 function1, Function1 function12, int i2) {
        this.modifier = modifier;
        this.maxLines = i;
        this.enabled = z;
        this.expanded = z2;
        this.items = list;
        this.selected = z3;
        this.threshold = f;
        this.visible = z4;
        this.weight = f2;
        this.durationMillis = j;
        this.onClick = function0;
        this.onValueChange = function1;
        this.onSelect = function12;
        this.changedFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit is forced on before updateChangedFlags: a stored 6 becomes 7, and a
        // stored 7 stays 7; the incoming Integer is not used.
        DefaultMessageComposerRecordingContentKt.i(this.modifier, this.maxLines, this.enabled, this.expanded, this.items, this.selected, this.threshold, this.visible, this.weight, this.durationMillis, this.onClick, this.onValueChange, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
