/*
 * Holds the full argument set for LazyStaggeredGridKt.a, together with two changed words. That set
 * is a grid state, an orientation, a slots provider, layout and scroll settings, two float
 * spacings and the item content. Each invoke passes the eleven values in declared order, then the
 * Composer, then both words after conversion. Nothing is recomputed between calls, so every invoke
 * sends the same stored values.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.staggeredgrid.LazyGridStaggeredGridSlotsProvider;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StaggeredGridLambda implements Function2 {
    public final LazyStaggeredGridState state;
    public final Orientation orientation;
    public final LazyGridStaggeredGridSlotsProvider slots;
    public final Modifier modifier;
    public final PaddingValuesImpl contentPadding;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    /**
     * Both spacings are passed as given, mainAxisSpacing before crossAxisSpacing. Because both are
     * floats, exchanging them would still compile but would swap the values.
     */
    public final float mainAxisSpacing;
    public final float crossAxisSpacing;
    public final StaggeredGridContent content;
    public final int changed;
    public final int changed1;

    public StaggeredGridLambda(LazyStaggeredGridState state, Orientation orientation, LazyGridStaggeredGridSlotsProvider slots, Modifier modifier,
            PaddingValuesImpl contentPadding, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, float mainAxisSpacing, float crossAxisSpacing, StaggeredGridContent content, int changed,
            int changed1) {
        this.state = state;
        this.orientation = orientation;
        this.slots = slots;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.mainAxisSpacing = mainAxisSpacing;
        this.crossAxisSpacing = crossAxisSpacing;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Integer argument on the next line is unboxed only as a type check, and its value
        // does not affect either word.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first word gets bit 0. For example, changed 8 and changed1 8 are converted as 9
        // and 8.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        LazyStaggeredGridKt.a(state, orientation, slots, modifier, contentPadding, flingBehavior, userScrollEnabled, overscrollEffect, mainAxisSpacing, crossAxisSpacing, content, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
