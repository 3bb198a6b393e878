/*
 * Stores the arguments of one composable call and replays it when invoked with a Composer. Three
 * constructors fix mode: 0 for ColoredGenericListItem, 1 for GenericListItem, and 2 for
 * LazyDslKt.a, a lazy list that takes state, padding, arrangement, fling and overscroll. The
 * Object fields are reused across modes with different types, so invoke casts each one according
 * to the mode its constructor set. The caller's Integer is ignored, and the two stored change
 * masks are passed on instead.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.ui.components.contentstructure.GenericListItemKt;
import planday.ui.components.contentstructure.MetaData;
import planday.ui.components.contentstructure.SupportingVisual;

public final class GenericListItemContent implements Function2 {
    public final int mode;

    /**
     * Holds the title in modes 0 and 1 and the LazyListState in mode 2.
     */
    public final Object first;

    /**
     * Holds the subtitle String in modes 0 and 1 and the PaddingValues in mode 2.
     */
    public final Object second;

    /**
     * Holds the enabled flag in modes 0 and 1; in mode 2 it carries reverseLayout.
     */
    public final boolean enabled;

    /**
     * Holds a Color in mode 0, the label String in mode 1 and an Arrangement.Vertical in mode 2.
     */
    public final Object third;

    public final Object supporting;

    public final Object metaData;

    /**
     * Holds the expanded flag in modes 0 and 1; in mode 2 it carries userScrollEnabled.
     */
    public final boolean expanded;

    public final Object host;

    public final Modifier modifier;

    /**
     * Holds a Function0 click handler in modes 0 and 1 and a Function1 content builder in mode 2.
     */
    public final Function onItemClick;

    public final int changedFlags;

    public final int changedFlags2;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is ORed into the first mask before updateChangedFlags, while the second
                // mask is only normalised.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                // Argument order differs from field order. third, the Color, comes right after the
                // title, and second, the subtitle, is passed after the click handler.
                GenericListItemKt.ColoredGenericListItem(this.modifier, (String) this.first, (Color) this.third, (SupportingVisual) this.supporting, (MetaData) this.metaData, (SnackbarHostState) this.host, (Function0) this.onItemClick, (String) this.second, this.enabled, this.expanded, composer, changed, changed1);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                GenericListItemKt.GenericListItem(this.modifier, (String) this.first, (String) this.second, (SupportingVisual) this.supporting, (MetaData) this.metaData, (SnackbarHostState) this.host, (Function0) this.onItemClick, (String) this.third, this.enabled, this.expanded, composer2, changed2, changed3);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Unlike modes 0 and 1, mode 2 passes the second mask through without
                // updateChangedFlags.
                LazyDslKt.a(this.modifier, (LazyListState) this.first, (PaddingValues) this.second, this.enabled, (Arrangement.Vertical) this.third, (Alignment.Horizontal) this.supporting, (FlingBehavior) this.metaData, this.expanded, (OverscrollEffect) this.host, (Function1) this.onItemClick, composer3, changed4, this.changedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * In mode 0 the Color is stored in third and the subtitle in second.
     */
    public GenericListItemContent(Modifier modifier, String title, Color color, SupportingVisual supportingVisual, MetaData metaData, SnackbarHostState snackbarHostState, Function0 onItemClick, String subtitle, boolean enabled, boolean expanded, int changedFlags, int changedFlags2) {
        this.mode = 0;
        this.modifier = modifier;
        this.first = title;
        this.third = color;
        this.supporting = supportingVisual;
        this.metaData = metaData;
        this.host = snackbarHostState;
        this.onItemClick = onItemClick;
        this.second = subtitle;
        this.enabled = enabled;
        this.expanded = expanded;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    public GenericListItemContent(Modifier modifier, String title, String subtitle, SupportingVisual supportingVisual, MetaData metaData, SnackbarHostState snackbarHostState, Function0 onItemClick, String label, boolean enabled, boolean expanded, int changedFlags, int changedFlags2) {
        this.mode = 1;
        this.modifier = modifier;
        this.first = title;
        this.second = subtitle;
        this.supporting = supportingVisual;
        this.metaData = metaData;
        this.host = snackbarHostState;
        this.onItemClick = onItemClick;
        this.third = label;
        this.enabled = enabled;
        this.expanded = expanded;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * reverseLayout is stored in enabled and userScrollEnabled in expanded, so invoke hands them
     * back in LazyDslKt.a's positions.
     */
    public GenericListItemContent(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, boolean reverseLayout, Arrangement.Vertical vertical, Alignment.Horizontal horizontal, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, int changedFlags, int changedFlags2) {
        this.mode = 2;
        this.modifier = modifier;
        this.first = lazyListState;
        this.second = paddingValues;
        this.enabled = reverseLayout;
        this.third = vertical;
        this.supporting = horizontal;
        this.metaData = flingBehavior;
        this.host = overscrollEffect;
        this.onItemClick = content;
        this.expanded = userScrollEnabled;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }
}
