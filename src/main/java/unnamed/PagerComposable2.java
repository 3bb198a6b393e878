/*
 * Stores one pager call and passes it back to PagerKt.a with a Composer when invoked. The stored
 * values are the state, modifier, padding, page size, an int count, spacing, alignment, fling
 * behaviour, a scroll flag, nested scroll connection, snap position, overscroll effect and page
 * content, plus two change words and a default mask. The integer handed to invoke is unboxed and
 * not used.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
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

public final class PagerComposable2 implements Function2 {
    public final PagerState pagerState;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final PageSize pageSize;
    public final int beyondBoundsPageCount;
    public final float pageSpacing;
    public final Alignment.Vertical verticalAlignment;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final NestedScrollConnection nestedScrollConnection;
    public final SnapPosition snapPosition;
    public final OverscrollEffect overscrollEffect;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int changed2;
    /**
     * The default mask goes to the call unchanged; only the two change words are remapped.
     */
    public final int defaultFlags;

    /**
     * The four ints i, i2, i3 and i4 become the page count, the two change words and the default
     * mask, so their positions must not be swapped, since the compiler cannot tell them apart.
     */
    public PagerComposable2(PagerState pagerState2, Modifier modifier2, PaddingValues paddingValues, PageSize pageSize2, int i, float f, Alignment.Vertical vertical, TargetedFlingBehavior targetedFlingBehavior, boolean z, NestedScrollConnection nestedScrollConnection2, SnapPosition snapPosition2, OverscrollEffect overscrollEffect2, ComposableLambdaImpl composableLambdaImpl, int i2, int i3, int i4) {
        this.pagerState = pagerState2;
        this.modifier = modifier2;
        this.contentPadding = paddingValues;
        this.pageSize = pageSize2;
        this.beyondBoundsPageCount = i;
        this.pageSpacing = f;
        this.verticalAlignment = vertical;
        this.flingBehavior = targetedFlingBehavior;
        this.userScrollEnabled = z;
        this.nestedScrollConnection = nestedScrollConnection2;
        this.snapPosition = snapPosition2;
        this.overscrollEffect = overscrollEffect2;
        this.content = composableLambdaImpl;
        this.changed = i2;
        this.changed2 = i3;
        this.defaultFlags = i4;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        PagerState pagerState2 = this.pagerState;
        Modifier modifier2 = this.modifier;
        // Bit 0 is added only to the first word; for example, a stored changed2 of 4 is remapped
        // as 4 with no bit added.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // content is passed as the stored ComposableLambdaImpl itself, without being wrapped
        // again.
        PagerKt.a(pagerState2, modifier2, this.contentPadding, this.pageSize, this.beyondBoundsPageCount, this.pageSpacing, this.verticalAlignment, this.flingBehavior, this.userScrollEnabled, this.nestedScrollConnection, this.snapPosition, this.overscrollEffect, this.content, composer, a, a2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
