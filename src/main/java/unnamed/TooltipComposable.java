/*
 * A recomposition lambda that passes the captured tooltip scope, modifier, maximum width, shape,
 * two colors, two elevations and content to TooltipKt.a with the composer. The incoming int is
 * ignored, and the flags are derived from the stored changed value.
 */
package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TooltipComposable implements Function2 {
    public final TooltipScope scope;
    public final Modifier modifier;
    public final float maxWidth;
    public final Shape shape;
    /**
     * Content color precedes container color in the constructor, the fields and the call. Both are
     * long, so swapping them compiles silently.
     */
    public final long contentColor;
    public final long containerColor;
    /**
     * The two elevations are likewise both floats in a fixed order: tonal, then shadow.
     */
    public final float tonalElevation;
    public final float shadowElevation;
    public final ComposableLambdaImpl content;
    public final int changed;

    public TooltipComposable(TooltipScope tooltipScope, Modifier modifier, float maxWidth, Shape shape, long contentColor, long containerColor, float tonalElevation, float shadowElevation, ComposableLambdaImpl composableLambdaImpl, int changed) {
        this.scope = tooltipScope;
        this.modifier = modifier;
        this.maxWidth = maxWidth;
        this.shape = shape;
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.content = composableLambdaImpl;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before updateChangedFlags, and the result replaces the runtime's int.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1 | this.changed);
        TooltipKt.a(this.scope, this.modifier, this.maxWidth, this.shape, this.contentColor, this.containerColor, this.tonalElevation, this.shadowElevation, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
