/*
 * Captures every argument of a labeled-button composable and replays the call when invoked with a
 * Composer, so the button can be drawn again with the same values. The constructor only stores its
 * arguments. invoke casts its first argument to Composer, ignores the second, and forwards the
 * stored values in their declared order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import planday.ui.components.buttons.IconType;
import planday.ui.components.buttons.LabeledButtonKt;
import planday.ui.components.buttons.LabeledButtonType;
import planday.ui.components.buttons.OrbitButtonWidth;

public final class LabeledButtonLambda implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final LabeledButtonType buttonType;
    public final Function0 onClick;
    public final boolean enabled;
    public final boolean loading;
    public final String iconContentDescription;
    public final OrbitButtonWidth width;
    public final float cornerRadius;
    public final Shape shape;
    public final IconType iconType;
    /**
     * invoke sets the lowest bit of this word before passing it through updateChangedFlags; a
     * captured 0 enters that call as 1.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged as the last argument, after the extra zero changed word.
     */
    public final int defaultFlags;

    /**
     * Only assigns fields; any change to the parameter list must be matched by the argument order
     * in invoke.
     */
    public LabeledButtonLambda(Modifier modifier, String text, LabeledButtonType buttonType, Function0 onClick,
                                boolean enabled, boolean loading, String iconContentDescription,
                                OrbitButtonWidth width, float cornerRadius, Shape shape,
                                IconType iconType, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.buttonType = buttonType;
        this.onClick = onClick;
        this.enabled = enabled;
        this.loading = loading;
        this.iconContentDescription = iconContentDescription;
        this.width = width;
        this.cornerRadius = cornerRadius;
        this.shape = shape;
        this.iconType = iconType;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object used) {
        // LabeledButton has 11 parameters, so it takes a second changed word (for iconType); this
        // lambda never captured one, and 0 means "uncertain", so Compose compares that argument.
        LabeledButtonKt.LabeledButton(
                this.modifier, this.text, this.buttonType, this.onClick, this.enabled, this.loading,
                this.iconContentDescription, this.width, this.cornerRadius, this.shape, this.iconType,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0, this.defaultFlags
        );
        // Returns Unit because Function2 must yield an object; the button call itself has no
        // result to pass on.
        return Unit.INSTANCE;
    }
}
