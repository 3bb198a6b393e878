/*
 * Re-invokes the stream chat WaveformSliderKt.d composable with values fixed at construction, each
 * time Compose calls it with a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.components.audio.WaveformSliderKt;
import io.getstream.chat.android.compose.ui.theme.WaveformTrackStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WaveformSliderComposable2 implements Function2 {

    public final WaveformTrackStyle style;

    public final List amplitudes;

    public final boolean enabled;

    public final Modifier modifier;

    public final float sliderValue;

    /**
     * changedBits gets bit 0 set and passes through updateChangedFlags; defaultBits is passed on
     * untouched.
     */
    public final int changedBits;
    public final int defaultBits;
    public final int progress;


    /**
     * progress is an int and sliderValue a float. Both are stored as given, with no range checks.
     */
    public WaveformSliderComposable2(
            final Modifier modifier,
            final WaveformTrackStyle style,
            final List amplitudes,
            final int progress,
            final boolean enabled,
            final float sliderValue,
            final int changedBits,
            final int defaultBits
    ) {
        this.modifier = modifier;
        this.style = style;
        this.amplitudes = amplitudes;
        this.progress = progress;
        this.enabled = enabled;
        this.sliderValue = sliderValue;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;

        ((Integer) o2).getClass();
        // Example: changedBits 4 becomes 5 before adjustment. o2 is read only by the getClass()
        // null check.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        WaveformSliderKt.d(
                this.modifier,
                this.style,
                this.amplitudes,
                this.progress,
                this.enabled,
                this.sliderValue,
                composer,
                i,
                this.defaultBits
        );

        return Unit.INSTANCE;
    }//invoke

}
