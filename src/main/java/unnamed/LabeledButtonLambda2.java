/*
 * Captures the arguments of one ContainedLabeledButton call and makes that call again each time it
 * is invoked with a Composer, returning Unit. The arguments are the modifier, text, click
 * callback, enabled and loading flags, icon description, width, shape, icon type, elevation and
 * color.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.ui.components.buttons.IconType;
import planday.ui.components.buttons.LabeledButtonKt;
import planday.ui.components.buttons.OrbitButtonWidth;

public final class LabeledButtonLambda2 implements Function2 {
    /**
     * Only one changed word is stored, so ContainedLabeledButton receives a single flags argument,
     * built by ORing in 1 and passing the result through updateChangedFlags.
     */
    public final int $$changed;
    public final Color $color;
    public final boolean $enabled;
    public final float $elevation;
    public final String $iconDescription;
    public final IconType $iconType;
    public final boolean $loading;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final Shape $shape;
    public final String $text;
    public final OrbitButtonWidth $width;

    /**
     * The parameter order matches the ContainedLabeledButton call. Adding or reordering a button
     * parameter means changing the constructor, the fields and invoke together.
     */
    public LabeledButtonLambda2(Modifier modifier, String text, Function0 onClick, boolean enabled, boolean loading, String iconDescription, OrbitButtonWidth width, Shape shape, IconType iconType, float elevation, Color color, int changed) {
        this.$modifier = modifier;
        this.$text = text;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$loading = loading;
        this.$iconDescription = iconDescription;
        this.$width = width;
        this.$shape = shape;
        this.$iconType = iconType;
        this.$elevation = elevation;
        this.$color = color;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // For example, a stored changed value of 4 becomes 5 before updateChangedFlags. The
        // Composer is the only value taken from the invoke arguments; the second argument is
        // ignored.
        LabeledButtonKt.ContainedLabeledButton(this.$modifier, this.$text, this.$onClick, this.$enabled, this.$loading, this.$iconDescription, this.$width, this.$shape, this.$iconType, this.$elevation, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
