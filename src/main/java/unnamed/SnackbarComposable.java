/*
 * Holds the arguments of one material3 snackbar call and replays them through SnackbarKt.c when
 * called with a Composer. The colors are stored as packed long values, the changed flags get bit 0
 * set and go through RecomposeScopeImplKt.updateChangedFlags, and defaults is passed as is. The
 * second argument of invoke is ignored, and the result is always Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarComposable implements Function2 {
    public final SnackbarData snackbarData;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * The five color fields are all long values of the same type, so keeping their order matched
     * to the callee is the only thing that stops them being mixed up.
     */
    public final long containerColor;
    public final long contentColor;
    public final long actionColor;
    public final long actionContentColor;
    public final long dismissActionContentColor;
    public final int changed;
    public final int defaults;

    public SnackbarComposable(SnackbarData snackbarData, Modifier modifier, Shape shape, long containerColor, long contentColor, long actionColor, long actionContentColor, long dismissActionContentColor, int changed, int defaults) {
        this.snackbarData = snackbarData;
        this.modifier = modifier;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.actionColor = actionColor;
        this.actionContentColor = actionContentColor;
        this.dismissActionContentColor = dismissActionContentColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set before the update; defaults is not adjusted.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SnackbarKt.c(this.snackbarData, this.modifier, this.shape, this.containerColor, this.contentColor, this.actionColor, this.actionContentColor, this.dismissActionContentColor, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
