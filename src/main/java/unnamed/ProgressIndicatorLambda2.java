/*
 * Re-invokes ProgressIndicatorKt.a with the modifier, colors, stroke values and progress captured
 * at construction, as a callback that takes a Composer and an int. The incoming int is read and
 * discarded. Instead, the captured changed value gets its lowest bit set and goes through
 * updateChangedFlags, while flags is passed on unchanged.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda2 implements Function2 {
    public final Modifier modifier;
    public final long containerColor;
    public final float strokeWidth;
    public final long trackColor;
    public final int strokeCap;
    public final float progress;
    /**
     * changed is turned into fresh changed flags on each call. flags is forwarded as it stands.
     */
    public final int changed;
    public final int flags;

    public ProgressIndicatorLambda2(Modifier modifier, long containerColor, float strokeWidth, long trackColor, int strokeCap, float progress, int changed, int flags) {
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.strokeCap = strokeCap;
        this.progress = progress;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // Setting bit 0 before updateChangedFlags means, for example, that changed 4 is passed as
        // 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProgressIndicatorKt.a(this.modifier, this.containerColor, this.strokeWidth, this.trackColor, this.strokeCap, this.progress, composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
