/*
 * Holds an enabled flag, an onBack function and a changed-flags int, and replays them into one of
 * two back-handler composables when invoked with a Composer. kind chooses which handler is called.
 */
package unnamed;

import androidx.activity.compose.PredictiveBackHandlerKt;
import androidx.compose.material3.internal.BackHandler_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackHandlerContent implements Function2 {
    public final boolean enabled;
    public final Function2 onBack;
    public final int changed;
    // 0 uses the material3 back handler, anything else the predictive one
    public final int kind;

    /**
     * The arguments come in the order changed, kind, onBack, enabled, which differs from the order
     * of the fields.
     */
    public BackHandlerContent(int i, int i2, Function2 function2, boolean z) {
        this.kind = i2;
        this.enabled = z;
        this.onBack = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The incoming Integer is unboxed but not used. Only the stored changed value reaches the
        // handler.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // The lowest bit is set on the stored flags before updateChangedFlags. Both
                // branches do this identically, so they differ only in which handler function
                // receives enabled and onBack.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean enabled = this.enabled;
                Function2 onBack = this.onBack;
                BackHandler_androidKt.b(enabled, onBack, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                boolean enabled2 = this.enabled;
                Function2 onBack2 = this.onBack;
                PredictiveBackHandlerKt.a(enabled2, onBack2, composer, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
