/*
 * Replays a call to AlertDialogKt.b with a captured modifier, shape and two colors each time it is
 * invoked with a Composer and a changed value.
 */
package unnamed;

import androidx.compose.material.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertDialogContent3 implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    /**
     * Both colors are stored as raw longs, the packed form Compose uses for Color values, and are
     * passed on unchanged.
     */
    public final long backgroundColor;
    public final long contentColor;

    public AlertDialogContent3(Modifier modifier, Shape shape, long backgroundColor, long contentColor, int changed) {
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object value, Object changedValue) {
        Composer composer = (Composer)value;
        ((Number)changedValue).intValue();
        // The flags passed on come from updateChangedFlags applied to the constant 1, not from the
        // changed value the caller supplies.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        long background = this.backgroundColor;
        long content = this.contentColor;
        AlertDialogKt.b(this.modifier, this.shape, background, content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
