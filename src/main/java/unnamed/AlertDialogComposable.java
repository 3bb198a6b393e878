/*
 * Captures every argument of one AlertDialogKt.c call, including two raw changed masks, and
 * replays that call each time it is invoked with a Composer and an Integer. The constructor only
 * stores values. Invoke reads all of them, derives the two flag values and returns Unit, so one
 * instance can be invoked repeatedly with the same inputs.
 */
package unnamed;

import androidx.compose.material3.AlertDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertDialogComposable implements Function2 {
    public final Function0 onDismissRequest;
    public final ComposableLambdaImpl confirmButton;
    public final Modifier modifier;
    public final Function2 dismissButton;
    public final Function2 icon;
    public final Function2 title;
    public final Function2 text;
    public final Shape shape;
    public final long containerColor;
    public final long iconContentColor;
    public final long titleContentColor;
    public final long textContentColor;
    public final float tonalElevation;
    public final DialogProperties properties;
    /**
     * Both masks are kept raw and are only turned into flags inside invoke, never at construction
     * time.
     */
    public final int changed;
    public final int changed1;

    public AlertDialogComposable(Function0 function0, ComposableLambdaImpl composableLambdaImpl, Modifier modifier, Function2 function2, Function2 function22, Function2 function23, Function2 function24, Shape shape, long j, long j2, long j3, long j4, float f, DialogProperties dialogProperties, int i, int i2) {
        this.onDismissRequest = function0;
        this.confirmButton = composableLambdaImpl;
        this.modifier = modifier;
        this.dismissButton = function2;
        this.icon = function22;
        this.title = function23;
        this.text = function24;
        this.shape = shape;
        this.containerColor = j;
        this.iconContentColor = j2;
        this.titleContentColor = j3;
        this.textContentColor = j4;
        this.tonalElevation = f;
        this.properties = dialogProperties;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting the second argument to Integer and calling getClass throws if it is null or not
        // an Integer; its value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first mask gets bit 0 set before updateChangedFlags; the second goes through
        // unchanged, so a stored changed of 4 reaches the callee as updateChangedFlags(5).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // The Composer follows properties, and the two derived masks come last, in the order the
        // stored fields were given.
        AlertDialogKt.c(this.onDismissRequest, this.confirmButton, this.modifier, this.dismissButton, this.icon, this.title, this.text, this.shape, this.containerColor, this.iconContentColor, this.titleContentColor, this.textContentColor, this.tonalElevation, this.properties, composer, changedFlags, changedFlags1);
        return Unit.INSTANCE;
    }
}
