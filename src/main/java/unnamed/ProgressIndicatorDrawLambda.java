/*
 * Function1 with two modes. classId 0 hands the color, the int and a Context to LoadingScreenKt.b.
 * Any other classId draws a progress indicator into a DrawScope. The drawing mode sizes the
 * indicator from the float held in the low 32 bits of f(), caps an inset, and mirrors the canvas
 * for right-to-left layouts.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.ProgressIndicatorDefaults;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.LayoutDirection;

import io.intercom.android.sdk.m5.components.LoadingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressIndicatorDrawLambda implements Function1 {
    public final int classId;
    public final long color;
    public final int intValue;

    public ProgressIndicatorDrawLambda(long j, int i, int i2) {
        this.classId = i2;
        this.color = j;
        this.intValue = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return LoadingScreenKt.b(this.color, this.intValue, (Context) obj);
            default:
                DrawScope drawScope = (DrawScope) obj;
                float width = ProgressIndicatorKt.a;
                // minSize is the smaller of M1(ProgressIndicatorDefaults.d) and that float, so the
                // indicator never exceeds it.
                float minSize = Math.min(drawScope.M1(ProgressIndicatorDefaults.d), Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)));
                float inset = drawScope.M1(ProgressIndicatorKt.c);
                float halfSpace = (Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) - minSize) / 2;
                // Caps the inset at half the leftover space: a float of 48 with minSize 40 leaves
                // halfSpace 4, so an M1(c) of 10 becomes 4. The negated test also takes halfSpace
                // when it is NaN.
                if (!(halfSpace > inset)) {
                    inset = halfSpace;
                }
                if (drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
                    // Mirror horizontally around the center for right-to-left layouts
                    long center = drawScope.W1();
                    CanvasDrawScope$drawContext$1 drawContext = drawScope.P1();
                    long previousSize = drawContext.d();
                    // The save is paired with the CanvasStateRestorer.restore call in finally.
                    // That call runs even if drawing throws and receives the size read before the
                    // transform.
                    drawContext.a().save();
                    try {
                        drawContext.a.e(-1.0f, 1.0f, center);
                        ProgressIndicatorDefaults.a(drawScope, this.intValue, this.color, minSize, inset);
                    } finally {
                        CanvasStateRestorer.restore(drawContext, previousSize);
                    }
                } else {
                    // Left-to-right layouts draw with the same arguments and no transform.
                    ProgressIndicatorDefaults.a(drawScope, this.intValue, this.color, minSize, inset);
                }
                return Unit.INSTANCE;
        }
    }
}
