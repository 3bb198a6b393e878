package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.components.StreamHorizontalDividerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recompose-scope lambda that replays StreamHorizontalDividerKt.a with the stored thickness and
 * flags.
 */
public final class HorizontalDividerLambda implements Function2 {
    public final int changed;
    public final int changedBits;
    public final float thickness;

    /**
     * Parameters arrive as changed, thickness, changedBits, which differs from the divider call,
     * where thickness comes first.
     */
    public HorizontalDividerLambda(final int changed, final float thickness, final int changedBits) {
        this.thickness = thickness;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Bit 0 is ORed into changed to force the replay, so 0x4 becomes 0x5. changedBits is
        // passed through untouched.
        StreamHorizontalDividerKt.a(this.thickness, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), this.changedBits);
        return Unit.INSTANCE;
    }
}
