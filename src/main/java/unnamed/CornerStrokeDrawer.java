/*
 * Draws one straight stroke in the captured color inside a DrawScope. Type 0 varies y at a fixed
 * x, and any other type varies x at a fixed y. Each case converts strokeWidth with M1, packs two
 * float pairs into longs for the start and end points, and passes them with the converted width to
 * DrawScope.K0.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CornerStrokeDrawer implements Function1 {

    public final int type;
    public final float strokeWidth;
    public final long color;

    public CornerStrokeDrawer(float strokeWidth, int type, long color) {
        this.type = type;
        this.strokeWidth = strokeWidth;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                // M1 is called three times on the same strokeWidth. Each result feeds either the
                // stroke width or the half-width offset used for the fixed coordinate.
                float strokePx = drawScope.M1(this.strokeWidth);
                // Offsets are packed as (x << 32 | y); this draws a vertical line from the top to the bottom edge
                long start = (long) Float.floatToRawIntBits(drawScope.M1(this.strokeWidth) / (float) 2) << 32
                        | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                float halfStroke = drawScope.M1(this.strokeWidth) / (float) 2;
                // The low 32 bits of f() are read back as a float and become the y of the end
                // point.
                float height = Float.intBitsToFloat((int) (drawScope.f() & 0xffffffffL));
                // The 0xffffffffL mask stops a negative raw int, such as the bits of a negative
                // float, from sign-extending into the upper half. For example, if M1 returns 4.0f,
                // start and end share x = 2.0f.
                long end = (long) Float.floatToRawIntBits(halfStroke) << 32
                        | Float.floatToRawIntBits(height) & 0xffffffffL;
                DrawScope.K0(drawScope, this.color, start, end, strokePx, 0, null, 496);
                return Unit.INSTANCE;
            }
            default: {
                DrawScope drawScope2 = (DrawScope) obj;
                float strokePx = drawScope2.M1(this.strokeWidth);
                // Horizontal line from the left to the right edge
                long start = (long) Float.floatToRawIntBits(0.0f) << 32
                        | Float.floatToRawIntBits(drawScope2.M1(this.strokeWidth) / (float) 2) & 0xffffffffL;
                // This case reads the upper 32 bits of f() for the end x, the opposite half from
                // case 0.
                float width = Float.intBitsToFloat((int) (drawScope2.f() >> 32));
                float halfStroke = drawScope2.M1(this.strokeWidth) / (float) 2;
                long end = (long) Float.floatToRawIntBits(width) << 32
                        | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                DrawScope.K0(drawScope2, this.color, start, end, strokePx, 0, null, 496);
                return Unit.INSTANCE;
            }
        }
    }
}
