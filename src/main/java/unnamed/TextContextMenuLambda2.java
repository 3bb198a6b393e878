/*
 * Compose restart lambda that calls DefaultTextContextMenuDropdownProvider_androidKt.b again with
 * the captured int, the long offset and a refreshed changed mask.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContextMenuLambda2 implements Function2 {
    public final int kind;
    public final int flags;
    public final long offset;
    public final int changed;

    /**
     * The constructor takes flags, changed, kind, offset, an order that differs from the field
     * order. Callers must pass the arguments in this sequence, because three of them are ints and
     * a mix-up would still compile.
     */
    public TextContextMenuLambda2(int flags, int changed, int kind, long offset) {
        this.kind = kind;
        this.flags = flags;
        this.offset = offset;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changeable) {
        int kind = this.kind;
        ((Number) changeable).intValue();
        switch (kind) {
            case 0:
                // Bit 1 is ORed into the stored changed mask before updateChangedFlags; for
                // example, 2 becomes 3.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DefaultTextContextMenuDropdownProvider_androidKt.b(this.flags,
                        this.offset, (Composer) composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags_case1 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                DefaultTextContextMenuDropdownProvider_androidKt.b(flags,
                        offset, (Composer) composer, updateChangedFlags_case1);
                break;
        }
        // Unit is returned after either branch, as the Function2 contract requires an Object
        // result.
        return Unit.INSTANCE;
    }
}
