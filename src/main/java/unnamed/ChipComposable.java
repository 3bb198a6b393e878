/*
 * Holds every argument of a selectable Material 3 chip call so that Compose can run it again.
 * invoke receives the Composer and an Integer, and replays the stored arguments into ChipKt.e with
 * updated change flags.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipComposable implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final ComposableLambdaImpl label;
    public final Modifier modifier;
    public final boolean enabled;
    public final Shape shape;
    public final SelectableChipColors colors;
    public final SelectableChipElevation elevation;
    public final BorderStroke border;
    /**
     * Change-flag bits from the first call; every rerun derives its flags from this value, not
     * from the Integer passed to invoke.
     */
    public final int changed;

    public ChipComposable(boolean selected, Function0 onClick, ComposableLambdaImpl label, Modifier modifier, boolean enabled, Shape shape, SelectableChipColors colors, SelectableChipElevation elevation, BorderStroke border, int changed) {
        this.selected = selected;
        this.onClick = onClick;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed onto the stored flags before the update, so a stored value of 6 goes in as
        // 7 and a stored value of 5 stays 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ChipKt.e(this.selected, this.onClick, this.label, this.modifier, this.enabled, this.shape, this.colors, this.elevation, this.border, composer, flags);
        return Unit.INSTANCE;
    }
}
