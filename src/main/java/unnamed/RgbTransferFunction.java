/*
 * Double function over a Compose Rgb color space: kind 0 applies rgb.k and then clamps the result
 * into [rgb.e, rgb.f], while any other kind clamps the input into that range first and then
 * applies rgb.n.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

import kotlin.ranges.RangesKt;

public final class RgbTransferFunction implements DoubleFunction {
    public final Rgb rgb;
    public final int kind;

    public RgbTransferFunction(Rgb rgb2, int i) {
        this.kind = i;
        this.rgb = rgb2;
    }

    @Override
    public final double invoke(double d) {
        switch (this.kind) {
            case 0:
                Rgb rgb2 = this.rgb;
                // For example, with e at 0, f at 1 and k returning 1.2, the result is 1.0.
                return RangesKt.coerceIn(rgb2.k.invoke(d), rgb2.e, rgb2.f);
            default:
                Rgb rgb3 = this.rgb;
                return rgb3.n.invoke(RangesKt.coerceIn(d, rgb3.e, rgb3.f));
        }
    }
}
