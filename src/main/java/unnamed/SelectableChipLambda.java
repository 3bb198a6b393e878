/*
 * Restarts a Material 3 selectable chip composable on recomposition. It replays every captured
 * argument to ChipKt.f with the Composer taken from its first argument. The selected flag,
 * modifier, click handler, enabled state, label, text style, shape, colors, elevation, border,
 * minimum height and padding are stored unchanged, along with two change masks.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectableChipLambda
        implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final ComposableLambdaImpl label;
    public final TextStyle textStyle;
    public final Shape shape;
    public final SelectableChipColors colors;
    public final SelectableChipElevation elevation;
    public final BorderStroke border;
    /**
     * minHeight is a raw float forwarded as is, with no unit conversion here.
     */
    public final float minHeight;
    public final PaddingValues contentPadding;
    public final boolean selected;

    /**
     * Two masks are kept because ChipKt.f takes two changed parameters. invoke treats them
     * differently.
     */
    public final int changed;
    public final int changedExtra;

    public SelectableChipLambda(boolean selected, Modifier modifier, Function0 onClick,
                                boolean enabled, ComposableLambdaImpl label,
                                TextStyle textStyle, Shape shape,
                                SelectableChipColors colors,
                                SelectableChipElevation elevation,
                                BorderStroke border, float minHeight, PaddingValues contentPadding,
                                int changed, int changedExtra) {
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.label = label;
        this.textStyle = textStyle;
        this.shape = shape;
        this.colors = colors;
        this.elevation = elevation;
        this.border = border;
        this.minHeight = minHeight;
        this.contentPadding = contentPadding;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Only changed gets its low bit set before updateChangedFlags, so changed 4 becomes 5.
        // changedExtra goes through updateChangedFlags as stored. The second argument p1 is not
        // read.
        ChipKt.f(
                selected, modifier, onClick, enabled, label, textStyle, shape, colors, elevation, border,
                minHeight, contentPadding, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changedExtra));
        return Unit.INSTANCE;
    }
}
