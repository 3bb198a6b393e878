/*
 * Calls WaveformSliderKt.c with the modifier, thumb style, enabled flag and two floats stored at
 * construction, plus the Composer passed to invoke. invoke's second argument is unboxed and
 * dropped, so it must be a non-null Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.components.audio.WaveformSliderKt;
import io.getstream.chat.android.compose.ui.theme.WaveformThumbStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WaveformSliderComposable implements Function2 {
    public final Modifier modifier;
    public final WaveformThumbStyle thumbStyle;
    public final boolean enabled;
    public final float strokeWidth;
    public final float waveHeight;
    /**
     * Holds the changed mask captured when this object was built.
     */
    public final int changedFlags;

    public WaveformSliderComposable(Modifier modifier, WaveformThumbStyle thumbStyle, boolean enabled, float strokeWidth, float waveHeight, int changedFlags) {
        this.modifier = modifier;
        this.thumbStyle = thumbStyle;
        this.enabled = enabled;
        this.strokeWidth = strokeWidth;
        this.waveHeight = waveHeight;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Sets the low bit of the stored mask before updateChangedFlags; for example, 0 becomes 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        WaveformSliderKt.c(this.modifier, this.thumbStyle, this.enabled, this.strokeWidth, this.waveHeight, composer, flags);
        return Unit.INSTANCE;
    }
}
