/*
 * Placement block for a pull-to-refresh indicator. Each invocation wraps the captured state,
 * refreshing flag, offset, threshold and shape in a new PullToRefreshLayerBlock. It then passes
 * that block, with the captured placeable at offset 0, 0, to Placeable.PlacementScope.G.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PullToRefreshPlacement implements Function1 {
    public final Placeable placeable;
    public final PullToRefreshState state;
    public final boolean refreshing;
    public final float indicatorOffset;
    public final float pullThreshold;
    public final Shape indicatorShape;

    public PullToRefreshPlacement(Placeable placeable, PullToRefreshState state, boolean refreshing,
            float indicatorOffset, float pullThreshold, Shape indicatorShape) {
        this.placeable = placeable;
        this.state = state;
        this.refreshing = refreshing;
        this.indicatorOffset = indicatorOffset;
        this.pullThreshold = pullThreshold;
        this.indicatorShape = indicatorShape;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) scopeObj;
        PullToRefreshDefaults defaults = PullToRefreshDefaults.INSTANCE;
        PullToRefreshLayerBlock layerBlock = new PullToRefreshLayerBlock(state, refreshing, indicatorOffset,
                pullThreshold, indicatorShape);
        // The layer block is rebuilt on each call, but only from fields that are final, so every
        // call receives equal inputs.
        Placeable.PlacementScope.G(scope, this.placeable, 0, 0, layerBlock, 4);
        return Unit.INSTANCE;
    }
}
