/*
 * Stores the arguments for one MenuKt.a call and repeats that call with the supplied Composer
 * whenever it is invoked, returning Unit. The flag value comes from a fixed constant rather than
 * from a stored field, so every invocation of every instance passes the same flags.
 */
package unnamed;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MenuComposable implements Function2 {
    public final Modifier modifier;
    /**
     * The transition state, mutable state and scroll state are held by reference, so each
     * invocation sees their state at that moment, not a copy taken at construction.
     */
    public final MutableTransitionState transitionState;
    public final MutableState mutableState;
    public final ScrollState scrollState;
    public final Shape shape;
    public final long containerColor;
    public final float tonalElevation;
    public final float shadowElevation;
    public final ComposableLambdaImpl content;

    public MenuComposable(Modifier modifier, MutableTransitionState mutableTransitionState, MutableState mutableState, ScrollState scrollState, Shape shape, long j, float f, float f2, ComposableLambdaImpl composableLambdaImpl, int i) {
        this.modifier = modifier;
        this.transitionState = mutableTransitionState;
        this.mutableState = mutableState;
        this.scrollState = scrollState;
        this.shape = shape;
        this.containerColor = j;
        this.tonalElevation = f;
        this.shadowElevation = f2;
        this.content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast to Integer, which throws on null or another type; its
        // value is not used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The constant depends neither on the Integer argument nor on construction, so changing it
        // changes the flags for every instance of this class.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        MenuKt.a(this.modifier, this.transitionState, this.mutableState, this.scrollState, this.shape, this.containerColor, this.tonalElevation, this.shadowElevation, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
