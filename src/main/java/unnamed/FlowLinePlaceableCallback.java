/*
 * Records a measured Placeable, or its absence, into a FlowLayoutOverflowState. Each call builds
 * an IntIntPair from the two values measurePolicy.g and measurePolicy.j give for the placeable. It
 * then stores the pair and the placeable itself in one of two field pairs of the overflow state,
 * chosen by kind: f and c for kind 0, g and e for any other kind.
 */
package unnamed;

import androidx.collection.IntIntPair;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowLineMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlowLinePlaceableCallback implements Function1 {
    public final int kind;
    public final FlowLayoutOverflowState overflowState;
    public final FlowLineMeasurePolicy measurePolicy;

    public FlowLinePlaceableCallback(FlowLayoutOverflowState overflowState, FlowLineMeasurePolicy measurePolicy, int kind) {
        this.kind = kind;
        this.overflowState = overflowState;
        this.measurePolicy = measurePolicy;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        FlowLayoutOverflowState overflowState = this.overflowState;
        FlowLineMeasurePolicy measurePolicy = this.measurePolicy;
        Placeable placeable = (Placeable)p0;
        switch (kind) {
            case 0: {
                IntIntPair intIntPair;
                // A null placeable records a pair built from zeros next to the null. The stored
                // pair is thus always replaced, never left over from an earlier call.
                if (placeable != null) {
                    long packed = IntIntPair.a(measurePolicy.g(placeable), measurePolicy.j(placeable));
                    intIntPair = new IntIntPair(packed);
                } else {
                    long packed = IntIntPair.a(0, 0);
                    intIntPair = new IntIntPair(packed);
                }
                overflowState.f = intIntPair;
                overflowState.c = placeable;
                return Unit.INSTANCE;
            }
        }
        IntIntPair intIntPair;
        if (placeable != null) {
            long packed = IntIntPair.a(measurePolicy.g(placeable), measurePolicy.j(placeable));
            intIntPair = new IntIntPair(packed);
        } else {
            long packed = IntIntPair.a(0, 0);
            intIntPair = new IntIntPair(packed);
        }
        // These writes overwrite whatever an earlier call with a non-zero kind stored.
        overflowState.g = intIntPair;
        overflowState.e = placeable;
        return Unit.INSTANCE;
    }
}
