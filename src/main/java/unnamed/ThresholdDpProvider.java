/*
 * Passes a fixed value to the stored Density's M1 and returns the result: the literal 125 for
 * variant 0, and SwipeToDismissBoxKt.a for any other variant.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class ThresholdDpProvider implements Function0 {
    public final int variant;
    public final Density density;

    public ThresholdDpProvider(Density density, int variant) {
        this.variant = variant;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ModuleLambda anchoredDraggableThreshold = AnchoredDraggableKt.a;
                return this.density.M1(125);
            default:
                return this.density.M1(SwipeToDismissBoxKt.a);
        }
    }
}
