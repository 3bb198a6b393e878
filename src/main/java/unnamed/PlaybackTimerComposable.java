/*
 * Repeats one of two PlaybackTimerKt calls with the stored progress, duration and style and a new
 * Composer. Type 0 calls a with the style cast to TextContainerStyle; every other type calls b
 * with it cast to TextStyle.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.TextStyle;

import io.getstream.chat.android.compose.ui.components.audio.PlaybackTimerKt;
import io.getstream.chat.android.compose.ui.theme.TextContainerStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaybackTimerComposable implements Function2 {
    public final int type;
    public final float progress;
    /**
     * Boxed duration, forwarded exactly as received, including null, since it is never unboxed
     * here.
     */
    public final Integer durationInMs;
    /**
     * Left untyped so both calls can share the class; it must hold the style type its branch casts
     * to, or invoke throws ClassCastException.
     */
    public final Object style;
    public final int changed;

    public PlaybackTimerComposable(float progress, Integer durationInMs, Object style, int changed, int type) {
        this.type = type;
        this.progress = progress;
        this.durationInMs = durationInMs;
        this.style = style;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.type) {
            case 0: {
                TextContainerStyle textContainerStyle = (TextContainerStyle) this.style;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Bit 0 is set in the stored mask before updateChangedFlags, the same way in both
                // branches.
                PlaybackTimerKt.a(this.progress, this.durationInMs, textContainerStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                TextStyle textStyle = (TextStyle) this.style;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                PlaybackTimerKt.b(this.progress, this.durationInMs, textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
