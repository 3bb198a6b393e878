/*
 * Works as a measure function. It passes the incoming constraints to the single child's W and
 * builds a PullToRefreshPlacement that carries the resulting placeable along with the captured
 * state, refresh flag, threshold, drag limit and shape.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class PullToRefreshMeasureLambda implements Function3 {
    public final boolean $isRefreshing;
    public final float $maxDragDistance;
    public final Shape $shape;
    public final PullToRefreshState $state;
    public final float $threshold;

    public PullToRefreshMeasureLambda(PullToRefreshState state, boolean isRefreshing, float threshold, float maxDragDistance, Shape shape) {
        this.$state = state;
        this.$isRefreshing = isRefreshing;
        this.$threshold = threshold;
        this.$maxDragDistance = maxDragDistance;
        this.$shape = shape;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
        MeasureScope measureScope = (MeasureScope) scopeArg;
        Measurable measurable = (Measurable) measurableArg;
        PullToRefreshDefaults pullToRefreshDefaults = PullToRefreshDefaults.INSTANCE;
        // Constraints arrive boxed as an Object, and their packed value a goes to the child's W
        // untouched.
        Placeable placeable = measurable.W(((Constraints) constraintsArg).a);
        // Returns MeasureScope.L1 called with the placeable's a and b, plus a
        // PullToRefreshPlacement holding that same placeable and the five captured values.
        return MeasureScope.L1(measureScope, placeable.a, placeable.b, new PullToRefreshPlacement(placeable, this.$state, this.$isRefreshing, this.$threshold, this.$maxDragDistance, this.$shape));
    }
}
