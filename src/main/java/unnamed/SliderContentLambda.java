/*
 * Re-invokes sliderDefaults.a with the stored modifier, colors, enabled flag, size and changed
 * flags, in the Function2 shape of a composable that takes a Composer and an Integer.
 */
package unnamed;

import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderContentLambda implements Function2 {
    public final SliderDefaults sliderDefaults;
    public final Modifier modifier;
    public final SliderColors colors;
    public final int changedFlags;
    public final long size;
    public final boolean enabled;

    public SliderContentLambda(SliderDefaults sliderDefaults, Modifier modifier, SliderColors colors, boolean enabled, long size, int changedFlags) {
        this.sliderDefaults = sliderDefaults;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only type-checked, so null or a non-Integer throws; its value is
        // not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Value unused.
        SliderDefaults instance = SliderDefaults.a;
        // changedFlags | 1 sets bit 0 before updateChangedFlags, e.g. 6 becomes 7 while 7 stays 7.
        this.sliderDefaults.a(this.modifier, this.colors, this.enabled, this.size, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
