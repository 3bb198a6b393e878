/*
 * Turns a horizontal bias alignment into a two-argument function for layout code. Kind 0 maps an
 * available width and a layout direction to an Integer x offset; any other kind maps a packed
 * IntSize and a direction to an IntOffset on the x axis. Both align zero-width content, so a
 * centred bias over width 100 gives 50.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$Start$1;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class HorizontalAlignmentOffsetFunction implements Function2 {
    public final BiasAlignment.Horizontal alignment;
    public final int kind;

    public HorizontalAlignmentOffsetFunction(BiasAlignment.Horizontal alignment, int kind)
    {
        this.kind = kind;
        this.alignment = alignment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        switch (this.kind)
        {
            case 0:
                int i = ((Integer)obj).intValue();
                LayoutDirection layoutdirection = (LayoutDirection)obj2;
                Arrangement$Start$1 start = Arrangement.a;
                return Integer.valueOf(this.alignment.align(0, i, layoutdirection));

            default:
                // Only the width, held in the high 32 bits, is used; the height is ignored.
                long l = ((IntSize)obj).a;
                LayoutDirection layoutdirection1 = (LayoutDirection)obj2;
                // x from the alignment in the high 32 bits, y = 0 in the low bits
                return new IntOffset((long)alignment.align(0, (int)(l >> 32), layoutdirection1) << 32 | 0 & 0xffffffffL);
        }
    }
}
