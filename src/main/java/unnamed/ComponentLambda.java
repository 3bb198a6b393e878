/*
 * Captures the arguments of one of four composable calls and replays that call when invoked with a
 * Composer and an Integer: variant 0 is a card, 1 a chip, 2 a lazy list and 3 a lazy grid. Each
 * constructor sets a fixed variant and spreads its arguments over the shared Object slots first to
 * sixth and function, plus modifier, enabled and the two masks. invoke switches on variant, casts
 * each slot back to the type its constructor stored, and calls the matching entry point. Each call
 * gets the stored changed mask with its low bit set and run through updateChangedFlags, and the
 * stored default mask unchanged.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ChipColors;
import androidx.compose.material3.ChipElevation;
import androidx.compose.material3.ChipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComponentLambda implements Function2 {
    public final int variant;
    /**
     * What a slot holds depends on variant. For example, second is a Shape in variants 0 and 1, a
     * PaddingValues in variant 2 and a LazyGridState in variant 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Despite its name, this slot holds the ChipElevation in variant 1. Variants 0, 2 and 3 store
     * the content lambda here: a Function3 for the card and a Function1 for both lazy layouts.
     */
    public final Object function;
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;
    public final boolean enabled;

    /**
     * Variant 3 layout: columns go to first, the grid state to second, padding to third, the
     * vertical and horizontal arrangements to fourth and fifth, and the fling behavior to sixth.
     */
    public ComponentLambda(GridCells columns, Modifier modifier, LazyGridState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, FlingBehavior flingBehavior, boolean enabled, Function1 content, int changed, int defaults) {
        this.variant = 3;
        this.first = columns;
        this.modifier = modifier;
        this.second = state;
        this.third = contentPadding;
        this.fourth = verticalArrangement;
        this.fifth = horizontalArrangement;
        this.sixth = flingBehavior;
        this.enabled = enabled;
        this.function = content;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    /**
     * Variant 2 layout: first holds the list state, second the padding, third the horizontal
     * arrangement, fourth the vertical alignment, fifth the fling behavior and sixth the
     * overscroll effect.
     */
    public ComponentLambda(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, FlingBehavior flingBehavior, boolean enabled, OverscrollEffect overscrollEffect, Function1 content, int changed, int defaults) {
        this.variant = 2;
        this.modifier = modifier;
        this.first = state;
        this.second = contentPadding;
        this.third = horizontalArrangement;
        this.fourth = verticalAlignment;
        this.fifth = flingBehavior;
        this.enabled = enabled;
        this.sixth = overscrollEffect;
        this.function = content;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    /**
     * Variant 1 fills slots out of parameter order: the label goes to third, the shape to second,
     * the icon to fourth, the border to fifth and the colors to sixth. The chip branch reads them
     * back in the chip's own parameter order.
     */
    public ComponentLambda(Function0 onClick, ComposableLambdaImpl label, Modifier modifier, boolean enabled, Function2 icon, Shape shape, ChipColors chipColors, ChipElevation chipElevation, BorderStroke borderStroke, int changed, int defaults) {
        this.variant = 1;
        this.first = onClick;
        this.third = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.fourth = icon;
        this.second = shape;
        this.sixth = chipColors;
        this.function = chipElevation;
        this.fifth = borderStroke;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    /**
     * Variant 0 stores its arguments in slot order first to sixth, with the content lambda in
     * function.
     */
    public ComponentLambda(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, CardColors cardColors, CardElevation cardElevation, BorderStroke borderStroke, MutableInteractionSource mutableInteractionSource, Function3 content, int changed, int defaults) {
        this.variant = 0;
        this.first = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.second = shape;
        this.third = cardColors;
        this.fourth = cardElevation;
        this.fifth = borderStroke;
        this.sixth = mutableInteractionSource;
        this.function = content;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any variant other than 0, 1 or 2 reaches the grid branch. Only these four constructors
        // set the final variant field, so that branch only ever sees 3. If a constructor's slot
        // layout and its branch's casts disagree, a ClassCastException is thrown when invoke runs,
        // not at construction.
        switch (this.variant) {
            case 0: {
                // In every branch the incoming mask is only cast and checked through getClass,
                // never read. The stored changedFlags is used instead, so a stored 0 reaches
                // updateChangedFlags as 1.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                CardKt.b((Function0) this.first, this.modifier, this.enabled, (Shape) this.second, (CardColors) this.third, (CardElevation) this.fourth, (BorderStroke) this.fifth, (MutableInteractionSource) this.sixth, (Function3) this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                ChipKt.b((Function0) this.first, (ComposableLambdaImpl) this.third, this.modifier, this.enabled, (Function2) this.fourth, (Shape) this.second, (ChipColors) this.sixth, (ChipElevation) this.function, (BorderStroke) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                LazyDslKt.c(this.modifier, (LazyListState) this.first, (PaddingValues) this.second, (Arrangement.Horizontal) this.third, (Alignment.Vertical) this.fourth, (FlingBehavior) this.fifth, this.enabled, (OverscrollEffect) this.sixth, (Function1) this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                LazyGridDslKt.b((GridCells) this.first, this.modifier, (LazyGridState) this.second, (PaddingValues) this.third, (Arrangement.Vertical) this.fourth, (Arrangement.Horizontal) this.fifth, (FlingBehavior) this.sixth, this.enabled, (Function1) this.function, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
