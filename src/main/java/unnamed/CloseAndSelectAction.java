/*
 * Zero-argument Compose callback that closes an expanded flag and then reports the stored index to
 * a selection callback. All three switch branches run the same two steps, so classId has no effect
 * on behaviour.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CloseAndSelectAction implements Function0 {
    public final int classId;
    public final int index;
    public final Function1 onSelect;

    public CloseAndSelectAction(Function1 onSelect, int index, MutableState mutableState, int classId) {
        this.classId = classId;
        this.onSelect = onSelect;
        this.index = index;
        this.expanded = mutableState;
    }

    public final MutableState expanded;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // The flag is cleared before onSelect runs, so the callback already sees expanded
                // as false. The index is boxed because Function1 takes an Object, so with index 2
                // onSelect receives Integer 2.
                this.expanded.setValue(Boolean.FALSE);
                this.onSelect.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            case 1:
                this.expanded.setValue(Boolean.FALSE);
                this.onSelect.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
            default:
                this.expanded.setValue(Boolean.FALSE);
                this.onSelect.invoke(Integer.valueOf(this.index));
                return Unit.INSTANCE;
        }
    }
}
