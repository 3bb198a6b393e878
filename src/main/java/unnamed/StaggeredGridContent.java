/*
 * Forwards the captured column spec, modifier, state, padding, spacing, horizontal arrangement,
 * fling behaviour, reverse flag, overscroll effect and slot content to LazyStaggeredGridDslKt.a,
 * together with the Composer given to invoke. The Int argument is read and discarded. The changed
 * flags come from a fixed constant rather than from any captured value.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StaggeredGridContent implements Function2 {
    /**
     * A fixed lane count, not an adaptive one.
     */
    public final /* synthetic */ StaggeredGridCells.Fixed columns;
    public final /* synthetic */ PaddingValuesImpl contentPadding;
    public final /* synthetic */ FlingBehavior flingBehavior;
    public final /* synthetic */ Arrangement.Horizontal horizontalArrangement;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ boolean reverseLayout;
    public final /* synthetic */ OverscrollEffect overscrollEffect;
    public final /* synthetic */ ListItemsBuilder slotContent;
    public final /* synthetic */ LazyStaggeredGridState state;
    /**
     * Passed fifth, between the padding and the horizontal arrangement, so that position must be
     * kept if the call changes.
     */
    public final /* synthetic */ float spacing;

    /**
     * Each argument is stored once and reused on every invoke, so the same state object serves all
     * calls.
     */
    public /* synthetic */ StaggeredGridContent(StaggeredGridCells.Fixed fixed, Modifier modifier, LazyStaggeredGridState lazyStaggeredGridState, PaddingValuesImpl paddingValuesImpl, float f, Arrangement.Horizontal horizontal, FlingBehavior flingBehavior, boolean z, OverscrollEffect overscrollEffect, ListItemsBuilder listItemsBuilder, int i) {
        this.columns = fixed;
        this.modifier = modifier;
        this.state = lazyStaggeredGridState;
        this.contentPadding = paddingValuesImpl;
        this.spacing = f;
        this.horizontalArrangement = horizontal;
        this.flingBehavior = flingBehavior;
        this.reverseLayout = z;
        this.overscrollEffect = overscrollEffect;
        this.slotContent = listItemsBuilder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The constant goes through updateChangedFlags unchanged on each invoke, so the flags
        // passed never vary between calls.
        int a = RecomposeScopeImplKt.updateChangedFlags(1772545);
        LazyStaggeredGridDslKt.a(this.columns, this.modifier, this.state, this.contentPadding, this.spacing, this.horizontalArrangement, this.flingBehavior, this.reverseLayout, this.overscrollEffect, this.slotContent, composer, a);
        return Unit.INSTANCE;
    }
}
