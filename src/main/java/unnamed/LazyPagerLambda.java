/*
 * A Compose callback that holds every argument of one LazyLayoutPagerKt.a call and replays that
 * call when invoked, taking the Composer from its first argument. The second argument is only
 * checked to be a non-null Integer and is then dropped. Two stored bit masks become the two
 * changed arguments, each passed through updateChangedFlags, with the lowest bit set only on the
 * first.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LazyPagerLambda implements Function2 {
    public final Modifier modifier;
    public final PagerState pagerState;
    public final PaddingValues contentPadding;
    public final Orientation orientation;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final OverscrollEffect overscrollEffect;
    public final int pageSpacing;
    public final float pageSpacingFloat;
    public final PageSize pageSize;
    public final NestedScrollConnection nestedScrollConnection;
    public final Alignment.Vertical verticalAlignment;
    public final SnapPosition snapPosition;
    public final ComposableLambdaImpl content;
    /**
     * First changed mask. invoke ORs 1 into it, so 0b100 becomes 0b101 before updateChangedFlags.
     */
    public final int changedBits;
    /**
     * Second changed mask, passed through updateChangedFlags without the extra bit.
     */
    public final int changedBitsTwo;

    /**
     * The constructor assigns its arguments one-to-one to fields that invoke forwards in the same
     * order. Several share a type, such as the ints pageSpacing, changedBits and changedBitsTwo,
     * so swapping them still compiles but passes the values to the wrong parameters of
     * LazyLayoutPagerKt.a.
     */
    public LazyPagerLambda(Modifier modifier, PagerState pagerState, PaddingValues contentPadding, Orientation orientation, TargetedFlingBehavior flingBehavior, boolean userScrollEnabled,
            OverscrollEffect overscrollEffect, int pageSpacing, float pageSpacingFloat, PageSize size, NestedScrollConnection connection,
            Alignment.Vertical vertical, SnapPosition position, ComposableLambdaImpl impl, int changedBits, int changedBitsTwo) {
        this.modifier = modifier;
        this.pagerState = pagerState;
        this.contentPadding = contentPadding;
        this.orientation = orientation;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.overscrollEffect = overscrollEffect;
        this.pageSpacing = pageSpacing;
        this.pageSpacingFloat = pageSpacingFloat;
        pageSize = size;
        nestedScrollConnection = connection;
        verticalAlignment = vertical;
        snapPosition = position;
        content = impl;
        this.changedBits = changedBits;
        this.changedBitsTwo = changedBitsTwo;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Setting bit 0 here and not in the second mask keeps the two masks distinct; for example,
        // stored values 0 and 0 reach updateChangedFlags as 1 and 0.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(changedBitsTwo);
        // The argument order must match LazyLayoutPagerKt.a exactly, with the composer and the two
        // masks last.
        LazyLayoutPagerKt.a(this.modifier, pagerState, contentPadding, orientation, flingBehavior, userScrollEnabled, overscrollEffect, pageSpacing, pageSpacingFloat, pageSize, nestedScrollConnection, verticalAlignment, snapPosition, content, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
