/*
 * Replays one of two SliderDefaults composable calls with the same captured range slider arguments
 * when Compose recomposes the scope. The variant decides whether g or c is called. Both receive
 * the state, modifier, enabled flag, colours, the two callbacks and both floats in the same order,
 * plus the composer and an updated changed mask. All fields are final, so every replay uses the
 * values from construction.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RangeSliderLambda implements Function2 {
    /**
     * Zero selects g, and any other value selects c.
     */
    public final int variant;
    public final SliderDefaults defaults;
    public final RangeSliderState state;
    public final Modifier modifier;
    public final boolean enabled;
    public final SliderColors colors;
    /**
     * Both callbacks are passed through untouched, two-argument before three-argument, to match
     * the parameter order of g and c.
     */
    public final Function2 twoArgCallback;
    public final Function3 threeArgCallback;
    /**
     * Both floats reach the called method in constructor order, first then second.
     */
    public final float firstDimension;
    public final float secondDimension;
    public final int changed;

    public RangeSliderLambda(SliderDefaults sliderDefaults, RangeSliderState rangeSliderState, Modifier modifier, boolean enabled, SliderColors sliderColors, Function2 twoArgCallback, Function3 threeArgCallback, float firstDimension, float secondDimension, int changed, int variant) {
        this.variant = variant;
        this.defaults = sliderDefaults;
        this.state = rangeSliderState;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = sliderColors;
        this.twoArgCallback = twoArgCallback;
        this.threeArgCallback = threeArgCallback;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // flags is a local copy, so overwriting it in either branch leaves the stored changed
        // field as built for the next replay.
        int flags = this.changed;
        switch (variant) {
            // The mask Compose passes in is cast and then discarded; only the stored mask reaches
            // g.
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                RangeSliderState rangeSliderState = this.state;
                boolean enabled = this.enabled;
                // Bit 1 is set before updateChangedFlags; for example, a stored mask of 4 becomes
                // 5 and is then updated.
                flags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                this.defaults.g(rangeSliderState, this.modifier, enabled, this.colors, this.twoArgCallback, this.threeArgCallback, this.firstDimension, this.secondDimension, composer, flags);
                return Unit.INSTANCE;
            // The default serves variant 1 and any other nonzero value.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                RangeSliderState rangeSliderState2 = this.state;
                boolean enabled2 = this.enabled;
                flags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // The arguments follow the same order as the g call, so the two branches differ
                // only in which method receives them.
                this.defaults.c(rangeSliderState2, this.modifier, enabled2, this.colors, this.twoArgCallback, this.threeArgCallback, this.firstDimension, this.secondDimension, composer2, flags);
                return Unit.INSTANCE;
        }
    }
}
