/*
 * Runs one of two functions over a PagerState, chosen by type. Type 0 takes a float scroll delta
 * and turns it into a whole-number move of the pager's scroll position, keeping the fractional
 * remainder in pagerState.i and limiting the move with RangesKt.d. It then either shifts the
 * existing measure results in place or, when they cannot be shifted, updates the stored page
 * offset and asks for a remeasure. Any other type runs nestedPrefetchScope.a on pagerState.e,
 * inside a snapshot switch that a finally block undoes.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator;
import androidx.compose.foundation.pager.PagerMeasureResult;
import androidx.compose.foundation.pager.PagerScrollPosition;
import androidx.compose.foundation.pager.PagerScrollPositionKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.layout.Remeasurement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class PagerScrollDeltaFunction implements Function1 {
    public final int type;
    public final PagerState pagerState;

    public PagerScrollDeltaFunction(PagerState pagerState, int type) {
        this.type = type;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int type = this.type;
        PagerState pagerState = this.pagerState;
        Function1 observer = null;
        switch (type) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                long currentPosition = PagerScrollPositionKt.a(pagerState);
                // The remainder from earlier calls is added first. What MathKt.c drops is written
                // back to pagerState.i, so fractional deltas build up across calls instead of
                // being lost.
                float accumulated = floatValue + pagerState.i;
                long rounded = MathKt.c(accumulated);
                pagerState.i = accumulated - rounded;
                float pageDelta = 0.0f;
                // The remainder is already updated when this early return fires, so a delta
                // smaller than 0.0001 in size still changes pagerState.i while leaving everything
                // else untouched.
                if (Math.abs(floatValue) < 0.0001f) {
                    return Float.valueOf(floatValue);
                }
                long target = rounded + currentPosition;
                // When RangesKt.d returns a value other than target, the move is cut short. For
                // example, with currentPosition 100, rounded 30 and a result of 120, consumed is
                // 20 and invoke returns 20.0 instead of the incoming delta.
                long clamped = RangesKt.d(target, pagerState.h, pagerState.g);
                boolean wasClamped = target != clamped;
                long consumed = clamped - currentPosition;
                float consumedFloat = (float) consumed;
                pagerState.j = consumedFloat;
                if (Math.abs(consumed) != 0) {
                    ((SnapshotMutableStateImpl) pagerState.I).setValue(Boolean.valueOf(consumedFloat > 0.0f));
                    ((SnapshotMutableStateImpl) pagerState.J).setValue(Boolean.valueOf(consumedFloat < 0.0f));
                }
                PagerMeasureResult currentResult = (PagerMeasureResult) ((SnapshotMutableStateImpl) pagerState.p).getValue();
                // Casting the long to int keeps only its low 32 bits, so a move outside the int
                // range would wrap.
                int delta = (int) consumed;
                PagerMeasureResult shifted = currentResult.e(-delta);
                PagerMeasureResult pagerMeasureResult = shifted;
                // A null from e on the current result, or on an existing pagerState.b, sends
                // control to the fallback branch. pagerState.b is replaced only when its own shift
                // succeeds.
                if (shifted != null) {
                    PagerMeasureResult previousResult = pagerState.b;
                    if (previousResult != null) {
                        PagerMeasureResult shiftedPrevious = previousResult.e(-delta);
                        if (shiftedPrevious != null) {
                            pagerState.b = shiftedPrevious;
                        } else {
                            pagerMeasureResult = null;
                        }
                    }
                }
                if (pagerMeasureResult != null) {
                    pagerState.h(pagerMeasureResult, pagerState.a, true);
                    ObservableScopeInvalidator.b(pagerState.E);
                } else {
                    PagerScrollPosition pagerScrollPosition = pagerState.d;
                    PagerState positionState = pagerScrollPosition.a;
                    MutableFloatState mutableFloatState = pagerScrollPosition.c;
                    // The page offset grows by delta divided by q() and stays unchanged when q()
                    // is 0, which avoids a division by zero. For example, delta 50 with q() of 200
                    // adds 0.25.
                    if (positionState.q() != 0) {
                        pageDelta = (float) delta / positionState.q();
                    }
                    ((SnapshotMutableFloatStateImpl) mutableFloatState).s(((SnapshotMutableFloatStateImpl) mutableFloatState).a() + pageDelta);
                    Remeasurement remeasurement = (Remeasurement) ((SnapshotMutableStateImpl) pagerState.A).getValue();
                    // The remeasure call is skipped when A holds no Remeasurement.
                    if (remeasurement != null) {
                        remeasurement.e();
                    }
                }
                if (wasClamped) {
                    return Float.valueOf((float) consumed);
                }
                return Float.valueOf(floatValue);
            default:
                NestedPrefetchScope nestedPrefetchScope = (NestedPrefetchScope) obj;
                Snapshot snapshot = Snapshot.Companion.a();
                // With no current snapshot, observer stays null and null is passed on to
                // Companion.b.
                if (snapshot != null) {
                    observer = snapshot.e();
                }
                Snapshot previousSnapshot = Snapshot.Companion.b(snapshot);
                try {
                    nestedPrefetchScope.a(pagerState.e);
                    Unit unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    // The finally block passes the snapshot, previousSnapshot and observer
                    // captured before the call to Companion.e, even when nestedPrefetchScope.a
                    // throws.
                    Snapshot.Companion.e(snapshot, previousSnapshot, observer);
                }
        }
    }
}
