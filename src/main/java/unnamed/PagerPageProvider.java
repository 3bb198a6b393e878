/*
 * Supplies an int page value from a PagerState as a boxed Integer, with a mode fixed at
 * construction choosing how it is read. Modes 0, 1 and 4 return the same o() value, mode 5 reads
 * the u state, and the default returns l(). Modes 2 and 3 first test k.a() and take their
 * alternative reading only when that test is true.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.jvm.functions.Function0;

public final class PagerPageProvider implements Function0 {
    public final int mode;
    public final PagerState pagerState;

    public PagerPageProvider(PagerState pagerState, int i) {
        this.mode = i;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int e;
        switch (this.mode) {
            case 0:
                e = this.pagerState.o();
                break;
            case 1:
                e = this.pagerState.o();
                break;
            case 2:
                PagerState pagerState = this.pagerState;
                // When k.a() is true, the int from t is returned directly and the final boxing
                // line is skipped. Otherwise l() is used.
                if (pagerState.k.a()) {
                    return Integer.valueOf(((SnapshotMutableIntStateImpl) pagerState.t).h());
                }
                e = pagerState.l();
                break;
            case 3:
                PagerState pagerState2 = this.pagerState;
                // Mode 3 settles a candidate e in three ways. It uses l() when k.a() is false, the
                // value of s when that is not -1, and otherwise a threshold test on m().
                if (!pagerState2.k.a()) {
                    e = pagerState2.l();
                } else {
                    SnapshotMutableIntStateImpl mutableIntState = (SnapshotMutableIntStateImpl) pagerState2.s;
                    // A value of -1 in s sends control to the computed fallback below.
                    if (mutableIntState.h() != -1) {
                        e = mutableIntState.h();
                    } else {
                        // The threshold is the smaller of the converted PagerStateKt.a and half of
                        // p(), divided by p(). For example, p() = 1000 and a converted value of 56
                        // give 0.056. The cap keeps it at most 0.5 when p() is positive.
                        float min = Math.min(pagerState2.q.M1(PagerStateKt.a), pagerState2.p() / 2.0f) / pagerState2.p();
                        float abs = Math.abs(pagerState2.m());
                        int i = pagerState2.e;
                        if (abs >= Math.abs(min)) {
                            e = ((Boolean) pagerState2.I.getValue()).booleanValue() ? i + 1 : i;
                        } else {
                            e = pagerState2.l();
                        }
                    }
                }
                // Every path through mode 3 passes its candidate through k before it is returned.
                e = pagerState2.k(e);
                break;
            case 4:
                e = this.pagerState.o();
                break;
            case 5:
                PagerState pagerState3 = this.pagerState;
                e = ((Number) pagerState3.u.getValue()).intValue();
                break;
            default:
                e = this.pagerState.l();
                break;
        }
        return Integer.valueOf(e);
    }
}
