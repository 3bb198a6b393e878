/*
 * Captures every argument of one LazyGridDslKt.a call plus three change-flag ints, and repeats
 * that call each time Compose invokes it with a Composer. Only the composer differs between calls.
 * A changed grid state, padding or content lambda therefore needs a new instance.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyVerticalGridContent implements Function2 {
    public final GridCells gridCells;
    public final Modifier modifier;
    public final LazyGridState state;
    public final PaddingValues contentPadding;
    public final Arrangement.Vertical verticalArrangement;
    public final Arrangement.Horizontal horizontalArrangement;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final Function1 content;
    /**
     * invoke ORs bit 0 into this value before updateChangedFlags; for example, 0 becomes 1 and 2
     * becomes 3.
     */
    public final int changed;
    /**
     * Converted by updateChangedFlags with no bits added.
     */
    public final int changed2;
    /**
     * Forwarded exactly as stored.
     */
    public final int changed3;

    public LazyVerticalGridContent(GridCells gridCells, Modifier modifier, LazyGridState state, PaddingValues padding, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscroll, Function1 content, int changed, int changed2, int changed3) {
        this.gridCells = gridCells;
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = padding;
        this.verticalArrangement = vertical;
        this.horizontalArrangement = horizontal;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscroll;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer)obj2).getClass();
        // The last three ints are positional: the first two go through updateChangedFlags and the
        // third does not. Swapping changed2 and changed3 would still compile but send the wrong
        // flags.
        LazyGridDslKt.a(gridCells, modifier, state, contentPadding, verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed2), changed3);
        return Unit.INSTANCE;
    }
}
