/*
 * Replays a Material3 date picker dialog call with the arguments captured at construction whenever
 * it is invoked with a Composer and an Integer. Every captured value is forwarded in constructor
 * order, followed by two masks.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerDialogComposableLambda implements Function2 {
    public final Function0 onDismiss;
    /**
     * dialogContent and content are separate composable lambdas of the same type. They take the
     * second and ninth argument positions of the dialog call, and the compiler would not catch
     * them being swapped.
     */
    public final ComposableLambdaImpl dialogContent;
    public final Modifier modifier;
    public final Function2 confirmButton;
    public final Shape shape;
    public final float tonalElevation;
    public final DatePickerColors colors;
    public final DialogProperties properties;
    public final ComposableLambdaImpl content;
    /**
     * changed goes through updateChangedFlags with its lowest bit set; defaultFlags is forwarded
     * as is, as the last argument.
     */
    public final int changed;
    public final int defaultFlags;

    public DatePickerDialogComposableLambda(Function0 function0, ComposableLambdaImpl composableLambdaImpl, Modifier modifier, Function2 function2, Shape shape, float f, DatePickerColors datePickerColors, DialogProperties dialogProperties, ComposableLambdaImpl composableLambdaImpl2, int i, int i2) {
        this.onDismiss = function0;
        this.dialogContent = composableLambdaImpl;
        this.modifier = modifier;
        this.confirmButton = function2;
        this.shape = shape;
        this.tonalElevation = f;
        this.colors = datePickerColors;
        this.properties = dialogProperties;
        this.content = composableLambdaImpl2;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: a changed of 0 is sent as updateChangedFlags(1), while a defaultFlags of 6
        // reaches the dialog as 6.
        DatePickerDialog_androidKt.a(this.onDismiss, this.dialogContent, this.modifier, this.confirmButton, this.shape, this.tonalElevation, this.colors, this.properties, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
