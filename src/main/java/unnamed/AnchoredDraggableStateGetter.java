/*
 * Computes, on each invoke, one of five values read from an AnchoredDraggableState, with the kind
 * fixed at construction choosing which. Kind 3 returns the DraggableAnchors from d(), kind 2 a
 * progress fraction between two anchor positions, and kinds 1 and 0 a target value that falls back
 * to the value held in f. Any other kind returns a Pair of the anchors with the value held in g.
 * Nothing is cached: each call reads the state's snapshot values anew, so results follow the
 * latest state.
 */
package unnamed;

import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.material.DraggableAnchors;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class AnchoredDraggableStateGetter implements Function0 {
    /**
     * Selects the branch in invoke; values outside 0 to 3 take the Pair branch at the end.
     */
    public final int kind;
    public final AnchoredDraggableState state;

    public AnchoredDraggableStateGetter(AnchoredDraggableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                return this.state.d();
            case 2: {
                AnchoredDraggableState anchoredDraggableState = this.state;
                // Both positions come from c on the anchors, for the values held in f and in h;
                // the fraction below measures e() along the span from the first position to the
                // second.
                float currentAnchorPosition = anchoredDraggableState.d().c(((SnapshotMutableStateImpl) anchoredDraggableState.f).getValue());
                float distance = anchoredDraggableState.d().c(anchoredDraggableState.h.getValue()) - currentAnchorPosition;
                float absDistance = Math.abs(distance);
                float fraction;
                // A gap that is NaN or no wider than 1e-6 would make the division meaningless, so
                // it counts as full progress of 1. Otherwise, for example, f at 0, h at 100 and
                // e() at 25 give 25 / 100 = 0.25.
                if (!Float.isNaN(absDistance) && absDistance > 1.0E-6F) {
                    fraction = (anchoredDraggableState.e() - currentAnchorPosition) / distance;
                    // Results within 1e-6 of either end snap to exactly 0 or 1, and values outside
                    // that range clamp as well, so 0.9999995 and 1.3 report 1.0 while -0.2 reports
                    // 0.
                    if (fraction < 1.0E-6F) {
                        fraction = 0.0F;
                    } else if (fraction > 0.999999F) {
                        fraction = 1.0F;
                    }
                } else {
                    fraction = 1.0F;
                }
                return Float.valueOf(fraction);
            }
            case 1: {
                AnchoredDraggableState anchoredDraggableState = this.state;
                Object object1 = ((SnapshotMutableStateImpl) anchoredDraggableState.l).getValue();
                // A non-null value in l wins outright; the lookups below run only when it is null.
                if (object1 == null) {
                    float offset = ((SnapshotMutableFloatStateImpl) anchoredDraggableState.i).a();
                    // With a NaN offset from i no anchor search is possible, so the value in f is
                    // returned as is.
                    if (!Float.isNaN(offset)) {
                        Object currentValue = ((SnapshotMutableStateImpl) anchoredDraggableState.f).getValue();
                        DraggableAnchors assignableAnchors = anchoredDraggableState.d();
                        float currentAnchorPosition = assignableAnchors.c(currentValue);
                        // The search runs only when the offset differs from the position of f's
                        // value and that position is not NaN. The boolean tells a whether that
                        // position lies below the offset (true) or not (false). A null answer from
                        // a falls through to f's value.
                        if (currentAnchorPosition != offset && !Float.isNaN(currentAnchorPosition)) {
                            if (currentAnchorPosition < offset) {
                                object1 = assignableAnchors.a(offset, true);
                                if (object1 != null)
                                    return object1;
                            } else {
                                object1 = assignableAnchors.a(offset, false);
                                if (object1 != null) {
                                    return object1;
                                }
                            }
                        }
                        object1 = currentValue;
                    } else {
                        object1 = ((SnapshotMutableStateImpl) anchoredDraggableState.f).getValue();
                    }
                }
                return object1;
            }
            case 0: {
                AnchoredDraggableState anchoredDraggableState = this.state;
                Object object1 = ((SnapshotMutableStateImpl) anchoredDraggableState.l).getValue();
                if (object1 == null) {
                    // Same guard as kind 1, but the choice is delegated to the state's own c,
                    // given the offset, a zero second argument and f's value.
                    float offset = ((SnapshotMutableFloatStateImpl) anchoredDraggableState.i).a();
                    if (!Float.isNaN(offset)) {
                        object1 = anchoredDraggableState.c(offset, 0.0F, ((SnapshotMutableStateImpl) anchoredDraggableState.f).getValue());
                    } else {
                        object1 = ((SnapshotMutableStateImpl) anchoredDraggableState.f).getValue();
                    }
                }
                return object1;
            }
        }
        // Reached for every kind other than 0 to 3.
        AnchoredDraggableState anchoredDraggableState = this.state;
        DraggableAnchors assignableAnchors = anchoredDraggableState.d();
        return new Pair(assignableAnchors, anchoredDraggableState.g.getValue());
    }
}
