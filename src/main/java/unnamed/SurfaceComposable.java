/*
 * Restart function for SurfaceKt.a: each call re-runs it with the captured modifier, shape, two
 * colour longs, elevation and content, composing into the given Composer.
 */
package unnamed;

import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurfaceComposable implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final long color;
    public final long contentColor;
    public final float elevation;
    public final ComposableLambdaImpl content;
    /**
     * Changed bits from the original call, reused on every restart instead of the int passed to
     * invoke.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public SurfaceComposable(Modifier modifier, Shape shape, long j, long j2, float f, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.modifier = modifier;
        this.shape = shape;
        this.color = j;
        this.contentColor = j2;
        this.elevation = f;
        this.content = composableLambdaImpl;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on changedFlags before updateChangedFlags, as in the other restart
        // functions here; defaultFlags goes through untouched, so only the changed bits are
        // adjusted.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i = this.defaultFlags;
        SurfaceKt.a(this.modifier, this.shape, this.color, this.contentColor, this.elevation, this.content, composer, a, i);
        return Unit.INSTANCE;
    }
}
