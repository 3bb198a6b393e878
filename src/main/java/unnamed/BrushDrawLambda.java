/*
 * Draw callback for a ContentDrawScope. It calls j2 on the scope, then passes the captured brush,
 * the two long position values and the draw style to DrawScope.I1, and returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BrushDrawLambda implements Function1 {
    public final Brush brush;
    public final long size;
    public final DrawStyle style;
    public final long topLeft;

    public BrushDrawLambda(Brush brush, long j, long j2, DrawStyle drawStyle) {
        this.brush = brush;
        this.topLeft = j;
        this.size = j2;
        this.style = drawStyle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
        contentDrawScope.j2();
        // Only brush, topLeft, size and style vary per instance; 0.0f, null, 0 and 104 are fixed
        // for every call.
        DrawScope.I1(contentDrawScope, this.brush, this.topLeft, this.size, 0.0f, this.style, null, 0, 104);
        return Unit.INSTANCE;
    }
}
