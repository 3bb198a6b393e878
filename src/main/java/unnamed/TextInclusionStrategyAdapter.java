/*
 * Adapts a SpecLambda to Android's Layout.TextInclusionStrategy by passing each segment's bounds
 * and the area to it and unboxing its Boolean answer.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

public final class TextInclusionStrategyAdapter implements Layout.TextInclusionStrategy {
    public final SpecLambda predicate;

    public TextInclusionStrategyAdapter(SpecLambda specLambda) {
        this.predicate = specLambda;
    }

    @Override
    public final boolean isSegmentInside(RectF segmentBounds, RectF area) {
        Boolean bool = (Boolean)this.predicate.invoke(segmentBounds, area);
        return bool.booleanValue();
    }
}
