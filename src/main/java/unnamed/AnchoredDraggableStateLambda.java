/*
 * Five read-only computations over one AnchoredDraggableState, chosen by classId each time invoke
 * runs with no arguments. Cases 0 and 1 return m's value when it is non-null. Otherwise they
 * derive a value from the float in j and the value of g. Cases 2 to 4 return a clamped progress
 * fraction, the anchors from e(), or a Pair of those anchors with h's value. Nothing is cached, so
 * every call rereads the state's snapshot fields.
 */
package unnamed;

import androidx.compose.material3.internal.AnchoredDraggableState;
import androidx.compose.material3.internal.DraggableAnchors;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableStateLambda implements Function0 {
    public final int classId;
    public final AnchoredDraggableState state;

    public AnchoredDraggableStateLambda(AnchoredDraggableState anchoredDraggableState, int i) {
        this.classId = i;
        this.state = anchoredDraggableState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // When j holds NaN, c is skipped and g's value is returned unchanged. Otherwise c
                // receives that float, a zero second argument and g's value.
                AnchoredDraggableState anchoredDraggableState = this.state;
                MutableState mutableState = anchoredDraggableState.m;
                MutableState mutableState2 = anchoredDraggableState.g;
                Object value2 = ((SnapshotMutableStateImpl) mutableState).getValue();
                if (value2 != null) {
                    return value2;
                }
                float offset = ((SnapshotMutableFloatStateImpl) anchoredDraggableState.j).a();
                if (!Float.isNaN(offset)) {
                    return anchoredDraggableState.c(offset, 0.0f, ((SnapshotMutableStateImpl) mutableState2).getValue());
                }
                return ((SnapshotMutableStateImpl) mutableState2).getValue();
            case 1:
                AnchoredDraggableState anchoredDraggableState2 = this.state;
                MutableState mutableState3 = anchoredDraggableState2.m;
                MutableState mutableState4 = anchoredDraggableState2.g;
                Object value3 = ((SnapshotMutableStateImpl) mutableState3).getValue();
                if (value3 != null) {
                    return value3;
                }
                float offset2 = ((SnapshotMutableFloatStateImpl) anchoredDraggableState2.j).a();
                if (!Float.isNaN(offset2)) {
                    Object value4 = ((SnapshotMutableStateImpl) mutableState4).getValue();
                    // g's value is kept when its anchor position equals the float from j or has no
                    // position (NaN). Otherwise the closest anchor on the side the float lies
                    // toward is used: position 10 with float 30 calls closestAnchor(30, true), and
                    // position 50 with float 30 calls closestAnchor(30, false).
                    DraggableAnchors anchors = anchoredDraggableState2.e();
                    float position = anchors.positionOf(value4);
                    if (position == offset2 || Float.isNaN(position)) {
                        return value4;
                    }
                    Object closest = position < offset2 ? anchors.closestAnchor(offset2, true) : anchors.closestAnchor(offset2, false);
                    // A null closest anchor falls back to g's value, so this branch never returns
                    // null unless g does.
                    return closest == null ? value4 : closest;
                }
                return ((SnapshotMutableStateImpl) mutableState4).getValue();
            case 2:
                AnchoredDraggableState anchoredDraggableState3 = this.state;
                // This is the fraction of the way from the position of g's value to the position
                // of i's value, with g() as the current point. For positions 0 and 100 and a g()
                // of 25, the result is 0.25.
                float startPosition = anchoredDraggableState3.e().positionOf(((SnapshotMutableStateImpl) anchoredDraggableState3.g).getValue());
                float distance = anchoredDraggableState3.e().positionOf(anchoredDraggableState3.i.getValue()) - startPosition;
                float absDistance = Math.abs(distance);
                // A span that is zero, near zero or NaN (either value lacking a position) reports
                // full progress of 1 instead of dividing by it.
                if (Float.isNaN(absDistance) || absDistance <= 1.0E-6f) {
                    return Float.valueOf(1.0f);
                }
                float fraction = (anchoredDraggableState3.g() - startPosition) / distance;
                // Values within 1e-6 of either end snap to exactly 0 or 1, and values outside the
                // range are clamped. A g() of 120 on the 0 to 100 span gives 1.2, which is
                // returned as 1.
                return Float.valueOf(fraction < 1.0E-6f ? 0.0f : fraction > 0.999999f ? 1.0f : fraction);
            case 3:
                return this.state.e();
            default:
                AnchoredDraggableState anchoredDraggableState4 = this.state;
                DraggableAnchors anchors2 = anchoredDraggableState4.e();
                // The Pair is rebuilt on every call, so callers get a new object each time while
                // its two parts track the state.
                Object value5 = anchoredDraggableState4.h.getValue();
                return new Pair(anchors2, value5);
        }
    }
}
