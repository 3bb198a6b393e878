/*
 * Holds every argument of one AndroidAlertDialog_androidKt.a call, including three change-flag
 * ints, and replays that call when Compose invokes it with a Composer. The flag ints are stored at
 * construction and never updated. Every replay therefore uses the same values, two of them
 * adjusted by RecomposeScopeImplKt.updateChangedFlags, while the second argument of invoke is only
 * checked for null.
 */
package unnamed;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogContent4 implements Function2 {
    public final Function0 onDismiss;
    public final Modifier modifier;
    public final Function2 title;
    public final Function2 text;
    public final Function2 confirmButton;
    public final Function2 dismissButton;
    public final Shape shape;
    /**
     * The four long fields carry packed Compose color values and are forwarded unchanged.
     */
    public final long containerColor;
    public final long iconContentColor;
    public final long titleContentColor;
    public final long textContentColor;
    public final float tonalElevation;
    public final DialogProperties properties;
    public final ComposableLambdaImpl content;
    /**
     * Change flags for the first group of parameters. invoke ORs bit 0 into them before
     * conversion, so 4 becomes 5 and 5 stays 5.
     */
    public final int changed;
    public final int changed2;
    /**
     * Passed through exactly as stored, without updateChangedFlags.
     */
    public final int changed3;

    public AlertDialogContent4(Function0 onDismissRequest, ComposableLambdaImpl content, Modifier modifier, Function2 title, Function2 text, Function2 confirmButton, Function2 dismissButton, Shape shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation, DialogProperties properties, int changed, int changed2, int changed3) {
        this.onDismiss = onDismissRequest;
        this.content = content;
        this.modifier = modifier;
        this.title = title;
        this.text = text;
        this.confirmButton = confirmButton;
        this.dismissButton = dismissButton;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconContentColor = iconContentColor;
        this.titleContentColor = titleContentColor;
        this.textContentColor = textContentColor;
        this.tonalElevation = tonalElevation;
        this.properties = properties;
        this.changed = changed;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object c, Object updateChangedFlags) {
        Composer composer = (Composer) c;
        ((Integer)updateChangedFlags).getClass();
        // content goes out second, right after onDismiss, which matches the constructor's order
        // rather than the field declaration order.
        AndroidAlertDialog_androidKt.a(onDismiss, content, modifier, title, text, confirmButton, dismissButton, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed2), changed3);
        return Unit.INSTANCE;
    }
}
