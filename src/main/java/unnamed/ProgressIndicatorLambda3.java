/*
 * Stores a progress indicator's arguments so Compose can repeat the call by invoking this with a
 * Composer and a boxed int. That int is only type-checked, and the stored values are passed on to
 * ProgressIndicatorKt.b.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda3 implements Function2 {
    public final long color;
    public final long color2;
    public final int defaultsInt;
    public final float lambda;
    public final Modifier modifier;
    public final int strokeCap;
    public final int updateChangedFlags;

    public ProgressIndicatorLambda3(Modifier modifier, long color, float lambda, long color2, int strokeCap, int updateChangedFlags, int defaultsInt) {
        this.modifier = modifier;
        this.color = color;
        this.lambda = lambda;
        this.color2 = color2;
        this.strokeCap = strokeCap;
        this.updateChangedFlags = updateChangedFlags;
        this.defaultsInt = defaultsInt;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets the lowest bit of the stored flags before calling updateChangedFlags, so a stored 6
        // becomes 7. The stored defaults value is passed last, unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.updateChangedFlags | 1);
        ProgressIndicatorKt.b(this.modifier, this.color, this.lambda, this.color2, this.strokeCap, changedFlags, composer, this.defaultsInt);
        return Unit.INSTANCE;
    }
}
