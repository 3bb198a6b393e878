/*
 * Draw callback that computes two angles from animated state values and the drawing scope and
 * passes them to two ProgressIndicatorKt.e calls. Canvas state is saved around those calls and
 * handed to CanvasStateRestorer in a finally block. One call uses trackColor and the other uses
 * color, both with the same Stroke.
 */
package unnamed;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressIndicatorDrawLambda2 implements Function1 {
    public final State rotation;
    public final int index;
    public final float baseSweep;
    public final float minSweep;
    public final State startOffset;
    public final State endOffset;
    public final long color;
    public final Stroke stroke;
    public final long trackColor;

    public ProgressIndicatorDrawLambda2(InfiniteTransition.TransitionAnimationState transitionAnimationState, int i, float f, float f2, InfiniteTransition.TransitionAnimationState transitionAnimationState2, InfiniteTransition.TransitionAnimationState transitionAnimationState3, long j, Stroke stroke, long j2) {
        this.rotation = transitionAnimationState;
        this.index = i;
        this.baseSweep = f;
        this.minSweep = f2;
        this.startOffset = transitionAnimationState2;
        this.endOffset = transitionAnimationState3;
        this.color = j;
        this.stroke = stroke;
        this.trackColor = j2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long j = this.color;
        Stroke stroke = this.stroke;
        long j2 = this.trackColor;
        DrawScope drawScope = (DrawScope) obj;
        float f = ProgressIndicatorKt.a;
        // The rotation value is scaled by 360, so 0.25 gives 90.0.
        float floatValue = ((Number) this.rotation.getValue()).floatValue() * 360.0f;
        int i = this.index;
        float f2 = this.baseSweep;
        // The sum baseSweep + minSweep is used only when index is nonzero and the low-half float
        // of f() is not greater than the high-half float; otherwise baseSweep alone is used. The
        // sweep is divided by π times E1 of the high half and multiplied by 360. With 4 + 2 and E1
        // giving 100, f3 = 6 / 314.16 * 360 ≈ 6.88.
        float f3 = (i != 0 && !(Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.f() >> 32))) ? f2 + this.minSweep : f2)
                / ((float) (drawScope.E1(Float.intBitsToFloat((int) (drawScope.f() >> 32))) * 3.141592653589793d)) * 360.0f;
        float floatValue2 = ((Number) this.startOffset.getValue()).floatValue();
        // The two offset states are summed and passed with W1 to drawContext.a.d.
        float f4 = ((Number) this.endOffset.getValue()).floatValue() + floatValue2;
        long W1 = drawScope.W1();
        CanvasDrawScope$drawContext$1 drawContext = drawScope.P1();
        long size = drawContext.d();
        // The size is read before save so it can be passed to the finally call together with the
        // context.
        drawContext.a().save();
        try {
            drawContext.a.d(W1, f4);
            // The start is min(rot, f3) + rot and the sweep is 360 − rot − 2·min(rot, f3). For rot
            // 90 and f3 6.88 this gives a start of 96.88 and a sweep of 256.25; for rot 3 it gives
            // 6 and 351.
            ProgressIndicatorKt.e(drawScope, Math.min(floatValue, f3) + floatValue, 360.0f - floatValue - Math.min(floatValue, f3) * 2, j2, stroke);
            // The second arc covers 0 to floatValue in the captured color.
            ProgressIndicatorKt.e(drawScope, 0.0f, floatValue, j, stroke);
        } finally {
            // Runs even when a draw call throws, so the save above is always followed by this
            // call.
            CanvasStateRestorer.restoreCanvas(drawContext, size);
        }
        return Unit.INSTANCE;
    }
}
