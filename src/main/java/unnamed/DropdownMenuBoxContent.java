/*
 * Holds every argument for a call to the exposed dropdown scope's a method and replays that call
 * against the Composer passed to invoke. The first flag word always comes from a fixed constant
 * and the second from the stored changed value, each run through updateChangedFlags. The first
 * argument must be a Composer and the second a Number, or the casts throw.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DropdownMenuBoxContent implements Function2 {
    /**
     * Caller-supplied change flags, the only flags kept from construction, passed on as the second
     * flag word.
     */
    public final int changed;
    public final Shape shape;
    public final ExposedDropdownMenuBoxScope scope;
    public final Function0 onDismiss;
    public final float tonalElevation;
    public final ScrollState scrollState;
    public final Modifier modifier;
    public final ComposableLambdaImpl content;
    public final float elevation;
    /**
     * Packed color value, passed through unchanged.
     */
    public final long containerColor;
    public final boolean enabled;
    public final boolean expanded;

    public DropdownMenuBoxContent(ExposedDropdownMenuBoxScope scope, boolean enabled, Function0 onDismiss, Modifier modifier, ScrollState scrollState, boolean expanded, Shape shape, long containerColor, float elevation, float tonalElevation, ComposableLambdaImpl content, int defaultFlags, int changed) {
        this.scope = scope;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.expanded = expanded;
        this.shape = shape;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.tonalElevation = tonalElevation;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object value, Object changedValue) {
        Composer composer = (Composer)value;
        ((Number)changedValue).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(100663345);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed);
        // Arguments must follow the parameter order of scope.a exactly; elevation and
        // tonalElevation are both floats, so swapping them would still compile.
        this.scope.a(this.enabled, this.onDismiss, this.modifier, this.scrollState, this.expanded, this.shape, this.containerColor, this.elevation, this.tonalElevation, this.content, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
