/*
 * Each invoke builds a new object from value, with mode picking the kind. The options are a
 * mutable int state, a LazyGridState or LazyListState whose first visible item index is value with
 * offset 0, the boxed int itself, a ScrollState starting at value, or Koin parameters holding
 * value.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class StateFactory implements Function0 {
    public final int mode;
    public final int value;

    public StateFactory(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        int i = this.value;
        switch (mode) {
            case 0:
                return SnapshotIntStateKt.mutableIntStateOf(i);
            case 1:
                LazyGridMeasureResult LazyGridMeasureResultConstants = LazyGridStateKt.a;
                // The second argument 0 starts the grid at item i with no scroll offset into it.
                return new LazyGridState(i, 0);
            case 2:
                LazyListMeasureResult lazyListMeasureResult = LazyListStateKt.a;
                return new LazyListState(i, 0);
            case 3:
                // Mode 3 returns the autoboxed Integer rather than a state holder.
                return i;
            case 4:
                return new ScrollState(i);
            default:
                // Any mode above 4 or below 0 lands here.
                return ParametersHolderKt.parametersOf(i);
        }
    }
}
