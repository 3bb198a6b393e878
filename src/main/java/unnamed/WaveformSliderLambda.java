/*
 * Captures the arguments of one WaveformSliderKt.a call so Compose can run the waveform slider
 * again on recomposition. Invoke reads the stored fields, recomputes the first changed mask,
 * passes the second one unchanged, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.components.audio.WaveformSliderKt;
import io.getstream.chat.android.compose.ui.theme.WaveformSliderStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WaveformSliderLambda implements Function2 {
    public final Modifier modifier;
    public final WaveformSliderStyle style;
    /**
     * The list reference is stored as given, so a mutable list changed after construction is seen
     * by the next invoke.
     */
    public final List amplitudes;
    public final int progress;
    public final boolean enabled;
    public final float sliderProgress;
    public final boolean scrubbing;
    public final Function1 onProgressChange;
    public final Function1 onScrubStart;
    public final Function1 onScrubEnd;
    /**
     * On each invoke, changed gets bit 1 and goes through updateChangedFlags. changedFlags is
     * passed to a as stored.
     */
    public final int changed;
    public final int changedFlags;

    public WaveformSliderLambda(Modifier modifier, WaveformSliderStyle style, List amplitudes, int progress, boolean enabled, float sliderProgress, boolean scrubbing, Function1 onProgressChange, Function1 onScrubStart, Function1 onScrubEnd, int changed, int changedFlags) {
        this.modifier = modifier;
        this.style = style;
        this.amplitudes = amplitudes;
        this.progress = progress;
        this.enabled = enabled;
        this.sliderProgress = sliderProgress;
        this.scrubbing = scrubbing;
        this.onProgressChange = onProgressChange;
        this.onScrubStart = onScrubStart;
        this.onScrubEnd = onScrubEnd;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        Modifier modifier = this.modifier;
        WaveformSliderStyle style = this.style;
        List amplitudes = this.amplitudes;
        boolean enabled = this.enabled;
        int changed1 = this.changed;
        int changedFlags = this.changedFlags;

        // For example, a stored changed of 0x10 becomes 0x11 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed1 | 1);

        // The arguments follow constructor order, with the composer inserted just before the two
        // masks.
        WaveformSliderKt.a(modifier, style, amplitudes,
                this.progress, enabled, this.sliderProgress, this.scrubbing,
                this.onProgressChange, this.onScrubStart, this.onScrubEnd,
                (Composer) composer, updateChangedFlags, changedFlags);

        return Unit.INSTANCE;
    }
}
