/*
 * Draws the wrapped content first and then a border over it with the captured brush, as a draw
 * callback that takes a ContentDrawScope. The constructor fixes which of three paths runs. If
 * filled is true, one DrawScope.h2 call is made with the brush and the packed value j. Otherwise
 * the float in the high half of j is compared with borderWidth. When it is smaller, the same call
 * runs inside a clip inset by inset on every side, between a canvas save and a restore in a
 * finally block. When it is not smaller, a stroked call uses topLeftOffset, sizeValue, stroke and
 * BorderKt.c(j, borderWidth).
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BorderDrawLambda implements Function1 {
    public final boolean filled;
    public final Brush brush;
    public final long color;
    public final float borderWidth;
    public final float inset;
    public final long topLeftOffset;
    public final long sizeValue;
    public final Stroke stroke;

    public BorderDrawLambda(boolean filled, Brush brush, long color, float borderWidth, float inset, long topLeftOffset, long sizeValue, Stroke stroke) {
        this.filled = filled;
        this.brush = brush;
        this.color = color;
        this.borderWidth = borderWidth;
        this.inset = inset;
        this.topLeftOffset = topLeftOffset;
        this.sizeValue = sizeValue;
        this.stroke = stroke;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        ContentDrawScope contentDrawScope = (ContentDrawScope) scopeArg;
        // Content is drawn before any border call, so every border path paints on top of the
        // content rather than beneath it.
        contentDrawScope.drawContent();
        boolean z = this.filled;
        Brush brush = this.brush;
        long j = this.color;
        if (z) {
            DrawScope.h2(contentDrawScope, brush, 0L, 0L, j, 0.0f, null, null, 0, 246);
        } else {
            // The upper 32 bits of j are read back as a float. For example, if the upper half
            // holds 2.0f and borderWidth is 4.0, then 2.0 < 4.0 and the clipped path is taken.
            float packedX = Float.intBitsToFloat((int) (j >> 32));
            float f = this.borderWidth;
            if (packedX < f) {
                // The clip's right and bottom edges come from the upper and lower 32-bit halves of
                // f(), each reduced by inset. With 100 in the upper half and inset 3, the clip
                // runs from x 3 to x 97.
                float scopeWidth = Float.intBitsToFloat((int) (contentDrawScope.f() >> 32));
                float f2 = this.inset;
                float clipRight = scopeWidth - f2;
                float clipBottom = Float.intBitsToFloat((int) (contentDrawScope.f() & 4294967295L)) - f2;
                CanvasDrawScope$drawContext$1 drawContext = contentDrawScope.P1();
                // The value from d() is read before save() so that restoreCanvas can be handed it
                // once drawing ends.
                long previousSize = drawContext.d();
                drawContext.a().save();
                // The try/finally pairs the save with the restore even if the draw call throws.
                // Without the restore, the inset clip would stay in force for anything drawn later
                // on the same canvas.
                try {
                    drawContext.a.b(f2, f2, clipRight, clipBottom, 0);
                    DrawScope.h2(contentDrawScope, brush, 0L, 0L, j, 0.0f, null, null, 0, 246);
                } finally {
                    CanvasStateRestorer.restoreCanvas(drawContext, previousSize);
                }
            } else {
                DrawScope.h2(contentDrawScope, brush, this.topLeftOffset, this.sizeValue, BorderKt.c(j, f), 0.0f, this.stroke, null, 0, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
