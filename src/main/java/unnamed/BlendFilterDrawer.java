/*
 * Runs in a CacheDrawScope. It builds a handle image, and a blend-mode color filter from
 * $singleColor, then passes both, with $onClick and $visible, into a ContentLambda of kind 0. That
 * lambda goes to cacheDrawScope.e, and the result of e is returned.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BlendFilterDrawer implements Function1 {
    public final long $singleColor;
    public final Function0 $onClick;
    public final boolean $visible;

    public BlendFilterDrawer(long j, Function0 function0, boolean z) {
        this.$singleColor = j;
        this.$onClick = function0;
        this.$visible = z;
    }

    @Override
    public final Object invoke(Object obj) {
        CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
        // The upper 32 bits of the packed long from a.f() are read as a float and halved before
        // they reach d.
        ImageBitmap handleImage = AndroidSelectionHandles_androidKt.d(cacheDrawScope, Float.intBitsToFloat((int) (cacheDrawScope.a.f() >> 32)) / 2.0f);
        BlendModeColorFilter colorFilter = ColorFilter.Companion.b(this.$singleColor);
        return cacheDrawScope.e(new ContentLambda(0, this.$onClick, handleImage, colorFilter, this.$visible));
    }
}
