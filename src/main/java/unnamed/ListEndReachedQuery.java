/*
 * Answers true only when the list shows at least one item and the last entry among the visible
 * items has the final index, total count minus one. An empty visible list gives false.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Whether the last item of the list is visible.
 */
public final class ListEndReachedQuery implements Function0<Boolean> {
    public final LazyListState state;

    public ListEndReachedQuery(LazyListState state) {
        this.state = state;
    }

    @Override
    public final Boolean invoke() {
        boolean atEnd = true;
        LazyListState state = this.state;
                LazyListLayoutInfo layoutInfo = state.getLayoutInfo();
                LazyListItemInfo lastVisibleOrNull = (LazyListItemInfo)CollectionsKt.lastOrNull(layoutInfo.getVisibleItemsInfo());
                Integer visibleItemIndex = lastVisibleOrNull != null ? lastVisibleOrNull.getIndex() : null;
                int itemCount = layoutInfo.getTotalItemsCount();
                // With 20 items and a last visible index of 19, 19 < 19 is false, so the result is
                // true. A last visible index of 18 gives false, and so does a list with no visible
                // items.
                return visibleItemIndex == null || ((Collection)layoutInfo.getVisibleItemsInfo()).isEmpty() || visibleItemIndex < itemCount - 1 ? false : atEnd;
    }
}
