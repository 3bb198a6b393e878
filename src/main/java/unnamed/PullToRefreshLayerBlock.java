/*
 * Sets up a graphics layer for a pull-to-refresh indicator. It derives a visibility flag and an
 * offset from state.a(), then passes them, the stored shape and true to four scope calls.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PullToRefreshLayerBlock implements Function1 {
    public final PullToRefreshState state;
    public final boolean isRefreshing;
    public final float threshold;
    public final float elevation;
    public final Shape shape;

    public PullToRefreshLayerBlock(PullToRefreshState state, boolean isRefreshing, float threshold, float elevation, Shape shape) {
        this.state = state;
        this.isRefreshing = isRefreshing;
        this.threshold = threshold;
        this.elevation = elevation;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object object) {
        GraphicsLayerScope scope = (GraphicsLayerScope) object;
        PullToRefreshDefaults defaults = PullToRefreshDefaults.a;
        PullToRefreshState state = this.state;
        // visible is 1 when state.a() is above zero or a refresh is running, and 0 only when both
        // are false; for example, state.a() of 0.0 while not refreshing gives 0.
        int visible = !(state.a() > 0.0F) && !isRefreshing ? 0 : 1;
        // Offset by the pulled distance minus the indicator height (low 32 bits of the packed size)
        scope.i(state.a() * scope.O0(threshold) - Float.intBitsToFloat((int) (scope.f() & 0xffffffffL)));
        // With visible 0 the value passed is 0.0F instead of what scope.M1 returns for elevation.
        scope.y(visible != 0 ? scope.M1(elevation) : 0.0F);
        scope.J1(this.shape);
        scope.s(true);
        return Unit.INSTANCE;
    }
}
