/*
 * Replays one FloatingActionButtonKt.b call with the captured click handler, modifier, shape,
 * colours, elevation and content lambda when invoked with a Composer and an Integer. The Integer
 * is type-checked and discarded. The change mask sent comes from the captured field with its
 * lowest bit set, so invoke uses nothing beyond the constructor arguments.
 */
package unnamed;

import androidx.compose.material.FloatingActionButtonElevation;
import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FabContentLambda implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * Colours are packed into longs and passed to b unchanged.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final FloatingActionButtonElevation elevation;
    public final ComposableLambdaImpl content;
    /**
     * Change mask from the original call; for example 4 is sent as updateChangedFlags(5).
     */
    public final int changed;

    public FabContentLambda(Function0 onClick, Modifier modifier,
            Shape shape, long backgroundColor, long contentColor, FloatingActionButtonElevation elevation,
            ComposableLambdaImpl content, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        FloatingActionButtonKt.b(this.onClick, this.modifier, this.shape, this.backgroundColor, this.contentColor,
                this.elevation, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
