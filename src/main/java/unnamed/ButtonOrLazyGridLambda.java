/*
 * Replays one of two composable calls from a recompose scope: a button call when built with the
 * onClick constructor, or a lazy grid call when built with the modifier-first constructor. Both
 * shapes share one set of generic fields, so a field's real type depends on mode, and invoke casts
 * each field back to the type its branch expects. On each invoke the stored arguments are passed
 * again, with bit 0 forced into the first changed mask.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridKt;
import androidx.compose.foundation.lazy.grid.LazyGridSlotsProvider;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonOrLazyGridLambda implements Function2 {
    /**
     * Fixed by the constructor used: 0 for the button arguments, 1 for the grid arguments. invoke
     * sends every value other than 0 to the grid call.
     */
    public final int mode;
    public final Function content;
    public final Object extra2;
    public final Object extra1;
    public final Object extra;
    public final Modifier modifier;
    public final boolean enabled;
    public final Object config;
    public final PaddingValues padding;
    /**
     * Holds the onClick Function0 in mode 0 and the LazyGridState in mode 1. slot, config, extra,
     * extra1 and extra2 are shared the same way, and a cast in the wrong branch throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * The caller's first changed mask, kept so it can be passed again on replay.
     */
    public final int changedFlags;
    public final Object slot;
    public final int changedBits;

    public ButtonOrLazyGridLambda(final Function0 onClick, final Modifier modifier, final boolean enabled, final Shape shape, final ButtonColors colors, final ButtonElevation elevation, final BorderStroke border, final PaddingValues paddingValues, final MutableInteractionSource interactionSource, final Function3 content, final int changedFlags, final int changedBits) {
        this.mode = 0;
        this.target = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.slot = shape;
        this.config = colors;
        this.extra = elevation;
        this.extra1 = border;
        this.padding = paddingValues;
        this.extra2 = interactionSource;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedBits = changedBits;
    }

    /**
     * The arrangement parameters shift by one slot: extra2 (vertical) is stored in extra1 and
     * extra3 (horizontal) in extra2, which is the order the grid branch reads them back.
     */
    public ButtonOrLazyGridLambda(final Modifier modifier, final LazyGridState target, final LazyGridSlotsProvider slot, final PaddingValues padding, final FlingBehavior config, final boolean enabled, final OverscrollEffect extra, final Arrangement.Vertical extra2, final Arrangement.Horizontal extra3, final Function1 content, final int changedFlags, final int changedBits) {
        this.mode = 1;
        this.modifier = modifier;
        this.target = target;
        this.slot = slot;
        this.padding = padding;
        this.config = config;
        this.enabled = enabled;
        this.extra = extra;
        this.extra1 = extra2;
        this.extra2 = extra3;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (this.mode) {
            case 0: {
                final Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // Bit 0 is ORed in before updateChangedFlags, so a stored 0x6 is sent as
                // updateChangedFlags(0x7). changedBits goes through untouched in this branch.
                ButtonKt.a((Function0)this.target, this.modifier, this.enabled, (Shape)this.slot, (ButtonColors)this.config, (ButtonElevation)this.extra, (BorderStroke)this.extra1, this.padding, (MutableInteractionSource)this.extra2, (Function3)this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), this.changedBits);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer2 = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // Unlike the button branch, the second mask also passes through updateChangedFlags
                // here, but without the forced bit.
                LazyGridKt.a(this.modifier, (LazyGridState)this.target, (LazyGridSlotsProvider)this.slot, this.padding, (FlingBehavior)this.config, this.enabled, (OverscrollEffect)this.extra, (Arrangement.Vertical)this.extra1, (Arrangement.Horizontal)this.extra2, (Function1)this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.changedBits));
                return Unit.INSTANCE;
            }
        }
    }
}
