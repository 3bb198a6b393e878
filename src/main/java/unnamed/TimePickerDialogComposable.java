/*
 * Re-invokes TimePickerDialogKt.b with a captured modifier, shape and title content color when
 * Compose calls it with a Composer and an Int. The Int argument is only checked for null.
 */
package unnamed;

import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimePickerDialogComposable implements Function2 {
    public final Shape $shape;
    public final Modifier $modifier;
    public final long $titleContentColor;

    public TimePickerDialogComposable(Modifier modifier, Shape shape, long j, int i) {
        this.$modifier = modifier;
        this.$shape = shape;
        this.$titleContentColor = j;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed are the constant 1 run through updateChangedFlags, the same on every
        // call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        TimePickerDialogKt.b(this.$modifier, this.$shape, this.$titleContentColor, composer, changed);
        return Unit.INSTANCE;
    }
}
