/*
 * Holds every argument of one AlertDialogKt.a call and replays that call when invoked as a Compose
 * (Composer, Integer) function. The constructor captures the button lambda, modifier, the icon,
 * title and text slots, shape, colours and elevation. invoke passes them back unchanged, with the
 * composer it receives and a fixed change mask, and returns Unit.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertDialogContent implements Function2 {
    public final ComposableLambdaImpl buttons;
    public final Modifier modifier;
    public final Function2 icon;
    public final Function2 title;
    public final Function2 text;
    public final Shape shape;
    /**
     * All four colours are held as packed long values, the form Compose uses for Color, and are
     * forwarded without conversion.
     */
    public final long containerColor;
    public final float elevation;
    public final long buttonColor;
    public final long iconColor;
    public final long titleColor;
    public final long textColor;

    public AlertDialogContent(ComposableLambdaImpl buttons, Modifier modifier, Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor, float elevation, long buttonColor, long iconColor, long titleColor, long textColor, int i) {
        this.buttons = buttons;
        this.modifier = modifier;
        this.icon = icon;
        this.title = title;
        this.text = text;
        this.shape = shape;
        this.containerColor = containerColor;
        this.elevation = elevation;
        this.buttonColor = buttonColor;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked by getClass. The change mask always comes from
        // the constant 7 run through updateChangedFlags, not from the caller's value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(7);
        AlertDialogKt.a(this.buttons, this.modifier, this.icon, this.title, this.text, this.shape, this.containerColor, this.elevation, this.buttonColor, this.iconColor, this.titleColor, this.textColor, composer, changed);
        return Unit.INSTANCE;
    }
}
