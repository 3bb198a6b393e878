/*
 * Restart lambda for a chip composable. It captures every argument of one chip call and, when
 * Compose invokes it with a composer, repeats that call with the same values. Before reuse the
 * first changed mask gets its low bit set, and both masks pass through updateChangedFlags. The
 * incoming int argument is unboxed and then ignored, so the replay depends only on the captured
 * state.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipLambda implements Function2 {
    public final Function0 onClick;
    public final ChipElevation elevation;
    public final BorderStroke border;
    public final float minHeight;
    public final PaddingValues paddingValues;
    /**
     * The two changed-flag masks of the original call. On replay only this first one is ORed with
     * 1, and the second is passed through updateChangedFlags unchanged.
     */
    public final int changed;
    public final int changed1;
    public final boolean enabled;
    public final ComposableLambdaImpl label;
    public final TextStyle labelTextStyle;
    /**
     * The label color as a packed long, the form Compose uses for Color values.
     */
    public final long labelColor;
    public final Function2 icon;
    public final Shape shape;
    public final ChipColors colors;
    public final Modifier modifier;

    public ChipLambda(Modifier modifier, Function0 function0, boolean z, ComposableLambdaImpl composableLambdaImpl, TextStyle textStyle, long j, Function2 function2, Shape shape, ChipColors chipColors, ChipElevation chipElevation, BorderStroke borderStroke, float f, PaddingValues paddingValues, int i, int i2) {
        this.modifier = modifier;
        this.onClick = function0;
        this.enabled = z;
        this.label = composableLambdaImpl;
        this.labelTextStyle = textStyle;
        this.labelColor = j;
        this.icon = function2;
        this.shape = shape;
        this.colors = chipColors;
        this.elevation = chipElevation;
        this.border = borderStroke;
        this.minHeight = f;
        this.paddingValues = paddingValues;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // In Compose's changed-flag convention, ORing 1 into the first mask marks the call as
        // forced, so the chip body runs again instead of being skipped.
        ChipKt.c(this.modifier, this.onClick, this.enabled, this.label, this.labelTextStyle, this.labelColor, this.icon, this.shape, this.colors, this.elevation, this.border, this.minHeight, this.paddingValues, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
