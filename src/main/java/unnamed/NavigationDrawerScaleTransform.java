/*
 * Reads the current offset from a FloatProducer, derives a factor from it relative to maxOffset,
 * and applies it to a GraphicsLayerScope. The factor goes to the scope's p method, and a
 * TransformOriginKt.a pair goes to P0. Type 0 shrinks the factor as the offset grows; any other
 * type enlarges it.
 */
package unnamed;

import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavigationDrawerScaleTransform implements Function1 {
    public final FloatProducer offsetProducer;
    public final float maxOffset;
    public final boolean isRtl;
    public final int type;

    public NavigationDrawerScaleTransform(FloatProducer offsetProducer, float maxOffset, boolean isRtl, int type) {
        this.type = type;
        this.offsetProducer = offsetProducer;
        this.maxOffset = maxOffset;
        this.isRtl = isRtl;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        float lowValue = 0.0f;
        float highValue = 1.0f;
        boolean isRtl = this.isRtl;
        float maxOffset = this.maxOffset;
        FloatProducer floatProducer = this.offsetProducer;
        GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
        switch (type) {
            case 0: {
                float drawerConstant = NavigationDrawerKt.a;
                float offset = floatProducer.invoke();
                // A positive offset gives 1 / (offset / maxOffset + 1): offset 50 with maxOffset
                // 100 gives 1 / 1.5 ≈ 0.667. A zero or negative offset gives exactly 1. A
                // maxOffset of 0 makes the division infinite and the factor 0.
                graphicsLayerScope.p(offset > 0.0f ? 1 / ((offset / maxOffset) + 1.0f) : 1.0f);
                if (isRtl) {
                    highValue = 0.0f;
                }
                // The first origin coordinate is 1 in left-to-right layout and 0 in right-to-left;
                // the second is 0.
                graphicsLayerScope.P0(TransformOriginKt.a(highValue, 0.0f));
                return Unit.INSTANCE;
            }
            default: {
                float drawerConstant = NavigationDrawerKt.a;
                float offset = floatProducer.invoke();
                if (offset > 0.0f) {
                    // Here the factor is offset / maxOffset + 1, so offset 50 with maxOffset 100
                    // gives 1.5. highValue keeps its starting 1 when the offset is not positive.
                    highValue = (offset / maxOffset) + 1.0f;
                }
                graphicsLayerScope.p(highValue);
                if (!isRtl) {
                    lowValue = 1.0f;
                }
                // Same horizontal choice as case 0 (1 unless isRtl), but the second coordinate is
                // 0.5.
                graphicsLayerScope.P0(TransformOriginKt.a(lowValue, 0.5f));
                return Unit.INSTANCE;
            }
        }
    }
}
