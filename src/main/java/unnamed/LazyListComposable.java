/*
 * Captures every argument of one LazyListKt.a call so the Compose runtime can repeat that call
 * with a new Composer. The fields are set once in the constructor and read only by invoke, which
 * always returns Unit. The constructor's parameter order matches the call's argument order, so a
 * new parameter must go into the same slot in both. Several neighbouring parameters share a type
 * (booleans, alignments, arrangements), so a swap would still compile and would only show up as
 * wrong layout or scrolling.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListComposable implements Function2 {
    public final FlingBehavior $flingBehavior;
    public final Function1 $content;
    public final PaddingValues $contentPadding;
    /**
     * Forwarded unchanged as the last argument, unlike the two changed ints, which both pass
     * through updateChangedFlags.
     */
    public final int $flags;
    public final Alignment.Horizontal $horizontalAlignment;
    public final Arrangement.Horizontal $horizontalArrangement;
    public final LazyListState $listState;
    public final Modifier $modifier;
    public final OverscrollEffect $overscrollEffect;
    public final boolean $reverseLayout;
    public final Alignment.Vertical $verticalAlignment;
    public final Arrangement.Vertical $verticalArrangement;
    public final boolean $enabled;
    public final boolean $userScrollEnabled;
    public final int $$changed;
    public final int $$changed1;

    public LazyListComposable(Modifier modifier, LazyListState listState, PaddingValues contentPadding, boolean reverseLayout, boolean userScrollEnabled, FlingBehavior flingBehavior, boolean enabled, OverscrollEffect overscrollEffect, Alignment.Horizontal horizontalAlignment, Arrangement.Vertical verticalArrangement, Alignment.Vertical verticalAlignment, Arrangement.Horizontal horizontalArrangement, Function1 content, int changed, int changed1, int flags) {
        this.$modifier = modifier;
        this.$listState = listState;
        this.$contentPadding = contentPadding;
        this.$reverseLayout = reverseLayout;
        this.$userScrollEnabled = userScrollEnabled;
        this.$flingBehavior = flingBehavior;
        this.$enabled = enabled;
        this.$overscrollEffect = overscrollEffect;
        this.$horizontalAlignment = horizontalAlignment;
        this.$verticalArrangement = verticalArrangement;
        this.$verticalAlignment = verticalAlignment;
        this.$horizontalArrangement = horizontalArrangement;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // Only $$changed has bit 1 ORed in before updateChangedFlags; $$changed1 goes through
        // updateChangedFlags as stored, and $flags bypasses it. Example: a stored $$changed of 4
        // is sent as updateChangedFlags(5).
        LazyListKt.a(this.$modifier, this.$listState, this.$contentPadding, this.$reverseLayout, this.$userScrollEnabled, this.$flingBehavior, this.$enabled, this.$overscrollEffect, this.$horizontalAlignment, this.$verticalArrangement, this.$verticalAlignment, this.$horizontalArrangement, this.$content, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$flags);
        return Unit.INSTANCE;
    }
}
