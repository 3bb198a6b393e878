/*
 * Reads the current value of a Compose State on each invocation and applies it to the argument.
 * The variant picks both the argument type and the effect: drawing a color over a DrawScope,
 * turning a Dp into an IntOffset through a Density, or passing a float to a GraphicsLayerScope.
 * The state is read inside invoke rather than in the constructor, so each call sees the latest
 * value.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatedStateLambda implements Function1 {
    // Selects how the state value is applied
    public final int variant;
    public final State state;

    public AnimatedStateLambda(State state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                {
                    DrawScope drawScope = (DrawScope) argument;
                    long color = ((Color) state.getValue()).a;
                    if (!Color.d(color, Color.m)) {
                        DrawScope.M(drawScope, color, 0L, 0L, 0.0F, null, null, 126);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Horizontal offset in the high 32 bits, zero vertical offset
                    long offset = (long) ((Density) argument).O0(((Dp) state.getValue()).a) << 32 | 0 & 0xffffffffL;
                    // If O0 turns the Dp into 24, the packed long is 24L << 32, which is
                    // 103079215104, and the masked zero keeps the low half empty.
                    return new IntOffset(offset);
                }
            // Variants 2, 3 and every value above 3 or below 0 make the same call with the state's
            // number as a float, so the state must hold a Number or the cast fails.
            case 2:
                ((GraphicsLayerScope) argument).c(((Number) state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 3:
                ((GraphicsLayerScope) argument).c(((Number) state.getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                ((GraphicsLayerScope) argument).c(((Number) state.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
