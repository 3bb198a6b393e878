/*
 * Packages the arguments of one of two Compose calls so the runtime can replay that call later as
 * a Function2 taking a composer and a flags value. One constructor captures a floating action
 * button's click handler, modifier, shape, two colors and elevation. The other captures snackbar
 * text content, action and dismiss slots, a text style and two colors. The same seven fields serve
 * both shapes, and kind, fixed by whichever constructor ran, tells invoke which casts and which
 * target function apply.
 */
package unnamed;

import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.material3.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonOrSnackbarLambda implements Function2 {
    /**
     * Set to 0 by the button constructor and to 1 by the snackbar constructor, and final
     * afterwards. Because of that pairing, the Object and Function fields always hold the types
     * that invoke casts them to for that kind.
     */
    public final int kind;
    public final long secondColor;
    public final Object modifierOrAction;
    public final Function content;
    public final long firstColor;
    public final Object shapeOrDismissAction;
    public final Object elevationOrTextStyle;

    public ButtonOrSnackbarLambda(Function0 onClick, Modifier modifier, Shape shape, long containerColor, long contentColor, FloatingActionButtonElevation elevation, int changed) {
        this.kind = 0;
        this.content = onClick;
        this.modifierOrAction = modifier;
        this.shapeOrDismissAction = shape;
        this.firstColor = containerColor;
        this.secondColor = contentColor;
        this.elevationOrTextStyle = elevation;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 1, the only other value the constructors produce, reaches the default branch.
        switch (this.kind) {
            case 0:
                Function0 onClick = (Function0) this.content;
                Modifier modifier = (Modifier) this.modifierOrAction;
                Shape shape = (Shape) this.shapeOrDismissAction;
                FloatingActionButtonElevation floatingActionButtonElevation = (FloatingActionButtonElevation) this.elevationOrTextStyle;
                ((Integer) changedArg).intValue();
                // The colors go in stored order. For the button, firstColor holds the
                // constructor's containerColor and secondColor its contentColor, and both sit
                // before the elevation in the call.
                FloatingActionButtonKt.a(onClick, modifier, shape, this.firstColor, this.secondColor, floatingActionButtonElevation, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
            default:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.content;
                Function2 action = (Function2) this.modifierOrAction;
                Function2 dismissAction = (Function2) this.shapeOrDismissAction;
                TextStyle textStyle = (TextStyle) this.elevationOrTextStyle;
                ((Integer) changedArg).intValue();
                // For the snackbar, firstColor and secondColor carry actionColor and
                // dismissActionColor. In this call they follow the text style, unlike the button
                // call, where they precede the elevation.
                SnackbarKt.a(composableLambdaImpl, action, dismissAction, textStyle, this.firstColor, this.secondColor, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }

    public ButtonOrSnackbarLambda(ComposableLambdaImpl snackbarTextRef, Function2 actionContent, Function2 dismissActionContent, TextStyle textStyle, long actionColor, long dismissActionColor, int changed) {
        this.kind = 1;
        this.content = snackbarTextRef;
        this.modifierOrAction = actionContent;
        this.shapeOrDismissAction = dismissActionContent;
        this.elevationOrTextStyle = textStyle;
        this.firstColor = actionColor;
        this.secondColor = dismissActionColor;
    }
}
