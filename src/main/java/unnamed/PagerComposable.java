/*
 * Captures the arguments of one PagerKt.b call so Compose can invoke it again. As a two-argument
 * function it takes a composer and an int, then forwards the stored values together with that
 * composer. The fields are final, so every call replays the same pager state, layout settings,
 * fling behavior and page content.
 */
package unnamed;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerComposable implements Function2 {
    public final ComposableLambdaImpl content;
    /**
     * Change bitmask of the captured call, adjusted in invoke rather than passed as is.
     */
    public final int changed;
    public final PageSize pageSize;
    public final SnapPosition snapPosition;
    public final float pageSpacing;
    public final PaddingValues contentPadding;
    public final boolean userScrollEnabled;
    public final Modifier modifier;
    public final NestedScrollConnection nestedScrollConnection;
    public final Alignment.Vertical verticalAlignment;
    public final PagerState pagerState;
    public final TargetedFlingBehavior flingBehavior;

    /**
     * Parameter order matches the argument order used in invoke.
     */
    public PagerComposable(PagerState pagerState, Modifier modifier, PaddingValues contentPadding, PageSize pageSize, float pageSpacing, Alignment.Vertical verticalAlignment, TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, NestedScrollConnection nestedScrollConnection, SnapPosition snapPosition, ComposableLambdaImpl content, int changed) {
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.pageSize = pageSize;
        this.pageSpacing = pageSpacing;
        this.verticalAlignment = verticalAlignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.nestedScrollConnection = nestedScrollConnection;
        this.snapPosition = snapPosition;
        this.content = content;
        this.changed = changed;
    }

    /**
     * The second argument is cast to Integer and unboxed, so anything else throws
     * ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object pc) {
        ((Integer) pc).intValue();
        // changed | 1 forces the lowest bit on, so 4 becomes 5, and updateChangedFlags adjusts the
        // result before the pager call.
        PagerKt.b(this.pagerState, this.modifier, this.contentPadding, this.pageSize, this.pageSpacing, this.verticalAlignment, this.flingBehavior, this.userScrollEnabled, this.nestedScrollConnection, this.snapPosition, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Unit is returned because Function2 needs an object result.
        return Unit.INSTANCE;
    }
}
