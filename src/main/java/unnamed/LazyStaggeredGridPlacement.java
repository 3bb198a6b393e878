/*
 * Places measured staggered-grid items through a Placeable.PlacementScope in two layers. An
 * instance from the first constructor (kind 0) builds a kind 1 instance over the same items,
 * context and scope, runs it with placementScope.a set to true, resets a to false and then reads
 * measureContext.a.u. The kind 1 instance visits each placeable of each item in order, lets any
 * item animation adjust or record its offset, combines the offset with context.i, and places it,
 * through the animation's graphics layer when one exists.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureContext;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyStaggeredGridPlacement implements Function1 {
    public final int kind;
    public final LazyStaggeredGridMeasureContext context;
    /**
     * Items placed in list order; the wrapper passes this same list, not a copy, to the instance
     * it creates.
     */
    public final ArrayList items;
    public final LazyLayoutMeasureScope scope;

    public LazyStaggeredGridPlacement(LazyStaggeredGridMeasureContext measureContext, ArrayList arrayList, LazyLayoutMeasureScope measureScope) {
        this.kind = 0;
        this.context = measureContext;
        this.items = arrayList;
        this.scope = measureScope;
    }

    /**
     * Differs from the first constructor only in argument order, which is how the kind 1 placing
     * path is chosen.
     */
    public LazyStaggeredGridPlacement(ArrayList arrayList, LazyStaggeredGridMeasureContext measureContext, LazyLayoutMeasureScope measureScope) {
        this.kind = 1;
        this.items = arrayList;
        this.context = measureContext;
        this.scope = measureScope;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            default: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope)value;
                ArrayList arrayList = this.items;
                int itemCount = arrayList.size();
                for (int j = 0; j < itemCount; j++) {
                    LazyStaggeredGridMeasuredItem lazyStaggeredGridMeasuredItem = (LazyStaggeredGridMeasuredItem)arrayList.get(j);
                    // C0 is read once per item; when true the animation only records the target,
                    // when false the item is moved by the animation.
                    boolean isLookingAhead = this.scope.C0();
                    boolean vertical = lazyStaggeredGridMeasuredItem.d;
                    // An o of Integer.MIN_VALUE means position() has not been called;
                    // InlineClassHelperKt.a gets the message, and placement goes on only if that
                    // call returns.
                    if (lazyStaggeredGridMeasuredItem.o == Integer.MIN_VALUE) {
                        InlineClassHelperKt.a("position() should be called first");
                    }
                    List list = lazyStaggeredGridMeasuredItem.c;
                    int placeableCount = ((Collection)list).size();
                    for (int k = 0; k < placeableCount; k++) {
                        Placeable placeable = (Placeable)list.get(k);
                        // Example: p of 0 and a placeable b of 50 in a vertical item give
                        // minOffset -50; with maxOffset q, these are the limits the stop check
                        // below tests i(...) against.
                        int minOffset = lazyStaggeredGridMeasuredItem.p - (vertical ? placeable.b : placeable.a);
                        int maxOffset = lazyStaggeredGridMeasuredItem.q;
                        long offset = lazyStaggeredGridMeasuredItem.t;
                        LazyLayoutItemAnimation lazyLayoutItemAnimation = lazyStaggeredGridMeasuredItem.j.a(k, lazyStaggeredGridMeasuredItem.b);
                        GraphicsLayer graphicsLayer;
                        if (lazyLayoutItemAnimation != null) {
                            if (isLookingAhead) {
                                // The C0 pass stores the target offset in r and places the
                                // placeable at that unanimated offset.
                                lazyLayoutItemAnimation.r = offset;
                            } else {
                                // The base is r unless r equals LazyLayoutItemAnimation.s, in
                                // which case the item's own offset is used; IntOffset.d then
                                // combines the base with the animation state's current value.
                                long animatedOffset = IntOffset.d(!IntOffset.b(lazyLayoutItemAnimation.r, LazyLayoutItemAnimation.s)
                                        ? lazyLayoutItemAnimation.r : offset,
                                        ((IntOffset)((SnapshotMutableStateImpl)lazyLayoutItemAnimation.q).getValue()).a);
                                // Stop the animation when it stays entirely outside the visible bounds.
                                if (lazyStaggeredGridMeasuredItem.i(offset) <= minOffset && lazyStaggeredGridMeasuredItem.i(animatedOffset) <= minOffset
                                        || lazyStaggeredGridMeasuredItem.i(offset) >= maxOffset && lazyStaggeredGridMeasuredItem.i(animatedOffset) >= maxOffset) {
                                    lazyLayoutItemAnimation.b();
                                }
                                // From here on the animated value drives both the placement and
                                // the m recorded below.
                                offset = animatedOffset;
                            } 
                            graphicsLayer = lazyLayoutItemAnimation.n;
                        } else {
                            graphicsLayer = null;
                        }
                        long position = IntOffset.d(offset, this.context.i);
                        // m is written only outside the C0 pass and only for items with an
                        // animation.
                        if (!isLookingAhead && lazyLayoutItemAnimation != null) {
                            lazyLayoutItemAnimation.m = position;
                        }
                        if (graphicsLayer != null) {
                            Placeable.PlacementScope.E(placementScope, placeable, position, graphicsLayer);
                        } else {
                            Placeable.PlacementScope.D(placementScope, placeable, position);
                        }
                    } 
                } 
                return Unit.INSTANCE;
            }
            case 0:
                break;
        } 
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope)value;
        LazyStaggeredGridMeasureContext measureContext = this.context;
        LazyStaggeredGridPlacement lazyStaggeredGridPlacement = new LazyStaggeredGridPlacement(this.items, measureContext, this.scope);
        // Places the items with the scope flag raised, then lowers it again.
        placementScope.a = true;
        lazyStaggeredGridPlacement.invoke(placementScope);
        // No try/finally surrounds the call, so an exception during placement leaves
        // placementScope.a true.
        placementScope.a = false;
        measureContext.a.u.getValue();
        return Unit.INSTANCE;
    }
}
