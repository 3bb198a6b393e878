/*
 * Restart callback for a search bar. Every invocation passes the captured animation, state
 * holders, modifier, content lambdas, shape, colors, elevations and insets to SearchBarKt.c with
 * the current Composer. The MutableState and MutableFloatState objects are the same instances the
 * creating code holds, so whatever was last written to them is what SearchBarKt.c sees on each
 * run. Both flag ints are derived from the stored fields, not from invoke's integer argument.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchBarContent implements Function2 {
    public final Animatable animatable;
    public final MutableFloatState fractionState;
    public final MutableState queryState;
    public final MutableState activeState;
    public final Modifier modifier;
    public final ComposableLambdaImpl leadingContent;
    public final Shape shape;
    public final SearchBarColors colors;
    public final float tonalElevation;
    public final float shadowElevation;
    public final WindowInsets windowInsets;
    public final ComposableLambdaImpl trailingContent;
    public final int changedFlags;
    public final int defaultFlags;

    public SearchBarContent(Animatable animatable, MutableFloatState fractionState, MutableState queryState, MutableState activeState, Modifier modifier, ComposableLambdaImpl leadingContent, Shape shape, SearchBarColors colors, float tonalElevation, float shadowElevation, WindowInsets windowInsets, ComposableLambdaImpl trailingContent, int changedFlags, int defaultFlags) {
        this.animatable = animatable;
        this.fractionState = fractionState;
        this.queryState = queryState;
        this.activeState = activeState;
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.shape = shape;
        this.colors = colors;
        this.tonalElevation = tonalElevation;
        this.shadowElevation = shadowElevation;
        this.windowInsets = windowInsets;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The incoming changed value is only type-checked. OR-ing bit 0 into changedFlags before
        // updateChangedFlags sets that bit in the value passed as changed; e.g. changedFlags 0x30
        // becomes 0x31 before conversion.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags goes through updateChangedFlags without the extra bit, so it carries only
        // what the creator recorded.
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        SearchBarKt.c(this.animatable, this.fractionState, this.queryState, this.activeState, this.modifier, this.leadingContent, this.shape, this.colors, this.tonalElevation, this.shadowElevation, this.windowInsets, this.trailingContent, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
