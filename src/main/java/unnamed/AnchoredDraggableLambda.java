/*
 * Computes one of four values derived from an AnchoredDraggableState, chosen by variant: the
 * current anchor value, the progress fraction between the anchor positions of two values, the
 * anchor set, or a pair of the anchor set and the value in i. Each call reads the state again, so
 * the result follows its latest snapshot values.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.DraggableAnchors;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableLambda implements Function0 {
    public final int variant;
    public final AnchoredDraggableState state;

    public AnchoredDraggableLambda(AnchoredDraggableState anchoredDraggableState, int variant) {
        this.variant = variant;
        this.state = anchoredDraggableState;
    }

    @Override
    public final Object invoke() {
        // Variant 0 returns the value in m when it is non-null. Otherwise it returns the anchor
        // closest to the float position in j, if that position is a number. When the position is
        // NaN, or no closest anchor is found, it returns the value in g.
        switch (this.variant) {
            case 0: {
                AnchoredDraggableState anchoredDraggableState = this.state;
                MutableState primaryState = anchoredDraggableState.m;
                MutableState fallbackState = anchoredDraggableState.g;
                MutableFloatState positionState = anchoredDraggableState.j;
                Object value = ((SnapshotMutableStateImpl) primaryState).getValue();
                if (value == null) {
                    SnapshotMutableFloatStateImpl positionStateImpl = (SnapshotMutableFloatStateImpl) positionState;
                    if (!Float.isNaN(positionStateImpl.getFloatValue())) {
                        value = anchoredDraggableState.getAnchors().closestAnchor(positionStateImpl.getFloatValue());
                        if (value == null) {
                            value = ((SnapshotMutableStateImpl) fallbackState).getValue();
                        }
                    } else {
                        value = ((SnapshotMutableStateImpl) fallbackState).getValue();
                    }
                }
                return value;
            }
            // Variant 1 maps the offset from e() onto 0..1 between the anchor positions of the
            // values in h and i. Example: positions 0 and 200 with offset 50 give (50 - 0) / 200 =
            // 0.25. Results below 1e-6, negatives included, snap to 0, and results above 0.999999
            // snap to 1. A NaN or near-zero distance returns 1 without dividing.
            case 1: {
                AnchoredDraggableState anchoredDraggableState = this.state;
                float startPosition = anchoredDraggableState.getAnchors().positionOf(((SnapshotMutableStateImpl) anchoredDraggableState.h).getValue());
                float distance = anchoredDraggableState.getAnchors().positionOf(anchoredDraggableState.i.getValue()) - startPosition;
                float absDistance = Math.abs(distance);
                float fraction;
                if (!Float.isNaN(absDistance) && absDistance > 1.0E-6f) {
                    fraction = (anchoredDraggableState.e() - startPosition) / distance;
                    if (fraction < 1.0E-6f) {
                        fraction = 0.0f;
                    } else if (fraction > 0.999999f) {
                        fraction = 1.0f;
                    }
                } else {
                    fraction = 1.0f;
                }
                return Float.valueOf(fraction);
            }
            // Variant 2 returns the anchor set itself; any other variant pairs that set with the
            // value in i.
            case 2:
                return this.state.getAnchors();
            default: {
                AnchoredDraggableState anchoredDraggableState = this.state;
                DraggableAnchors anchors = anchoredDraggableState.getAnchors();
                return new Pair(anchors, anchoredDraggableState.i.getValue());
            }
        }
    }
}
