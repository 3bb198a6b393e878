/*
 * Captures the arguments of one SnackbarKt.b call: a modifier, two composable slots, a shape, four
 * colours as longs, the content lambda and two masks. Each invoke with a Composer repeats that
 * call, adjusting the first mask and passing the second unchanged.
 */
package unnamed;

import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarLambda implements Function2 {
    public final Modifier modifier;
    public final Function2 snackbar;
    public final Function2 action;
    public final Shape shape;
    /**
     * containerColor, contentColor, actionColor and dismissActionColor are all plain longs, so
     * swapping two of them between the constructor and invoke would compile and silently change
     * colours.
     */
    public final long containerColor;
    public final long contentColor;
    public final long actionColor;
    public final long dismissActionColor;
    public final ComposableLambdaImpl content;
    public final int changedBits;
    /**
     * Goes to SnackbarKt.b as the final argument exactly as stored; only changedBits is adjusted
     * in invoke.
     */
    public final int flags;

    public SnackbarLambda(Modifier modifier, Function2 snackbar, Function2 action, Shape shape, long containerColor, long contentColor, long actionColor, long dismissActionColor, ComposableLambdaImpl composableLambdaImpl, int changedBits, int flags) {
        this.modifier = modifier;
        this.snackbar = snackbar;
        this.action = action;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.actionColor = actionColor;
        this.dismissActionColor = dismissActionColor;
        this.content = composableLambdaImpl;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // Bit 0 is forced before the adjustment, so a stored 48 enters updateChangedFlags as 49;
        // the incoming Integer plays no part.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        SnackbarKt.b(this.modifier, this.snackbar, this.action, this.shape, this.containerColor, this.contentColor, this.actionColor, this.dismissActionColor, this.content, (Composer)composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
