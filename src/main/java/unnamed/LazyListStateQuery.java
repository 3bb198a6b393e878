/*
 * Runs one query or action on a captured LazyListState each time it is invoked, with kind fixed at
 * construction choosing which one. Depending on kind, it returns a value from the state or from
 * the state's layout info, a negated flag, Unit after an update call, or a float derived from the
 * viewport size.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerKt;

import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class LazyListStateQuery implements Function0 {
    public final int kind;
    public final LazyListState state;

    public LazyListStateQuery(LazyListState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        boolean atEnd = true;
        LazyListState state = this.state;
        // There is no case 2, so kind 2 falls through to the default branch like any other
        // unmatched kind.
        switch (kind) {
            case 0: {
                // The results of h and i go straight back into k, and the branch then returns
                // Unit.
                state.k(state.h(), state.i());
                return Unit.INSTANCE;
            }
            case 1: {
                float datePickerConstant = DatePickerKt.a;
                return state.h();
            }
            case 3: {
                return state.j().g();
            }
            case 4: {
                return state.h();
            }
            case 5: {
                // Returns the boxed negation of b: true when b is false and false when b is true.
                return state.b() ^ true ? true : false;
            }
            case 6: {
                LazyListLayoutInfo layoutInfo = state.j();
                // Viewport size packed as width in the high and height in the low 32 bits
                int mainAxisSize;
                // Any orientation other than the two handled makes this throw
                // NoWhenBranchMatchedException instead of returning a size.
                switch (layoutInfo.a()) {
                    case Horizontal: {
                        mainAxisSize = (int) (layoutInfo.b() >> 32);
                        break;
                    }
                    case Vertical: {
                        mainAxisSize = (int) (layoutInfo.b() & 0xFFFFFFFFL);
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                // Returns five percent of the chosen side. For a vertical list whose packed size
                // has a low half of 2000, the result is 100.0f.
                return (float)mainAxisSize * 0.05f;
            }
            default: {
                return state.j().a();
            }
        }
    }
}
