/*
 * Places the measured items of a lazy layout during Compose's placement pass, with caseId choosing
 * between grid items (case 0) and list items (any other value). Both branches run the same
 * sequence: set the placement scope's a flag, place every entry of items, then every entry of
 * pinnedItems, clear the flag, and finally read state. The isLookingAhead value captured at
 * construction is handed unchanged to each item's placement call.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyPlacementBlock implements Function1 {
    public final int caseId;
    public final MutableState state;
    public final ArrayList items;
    /**
     * Pinned entries are placed after all regular entries, so they always come later in placement
     * order.
     */
    public final List pinnedItems;
    public final boolean isLookingAhead;

    public LazyPlacementBlock(MutableState mutableState, ArrayList items, List pinnedItems, boolean isLookingAhead, int i) {
        this.caseId = i;
        this.state = mutableState;
        this.items = items;
        this.pinnedItems = pinnedItems;
        this.isLookingAhead = isLookingAhead;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        State state = this.state;
        switch (this.caseId) {
            case 0: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                // The flag stays set across both loops and is cleared only after the last pinned
                // item is placed.
                placementScope.a = true;
                List list = this.pinnedItems;
                ArrayList arrayList = this.items;
                // The size is read once before looping, so the loop covers only the entries
                // present at that moment; with empty lists both loops are skipped and only the
                // flag toggling and the state read remain.
                int size = arrayList.size();
                boolean lookingAhead = this.isLookingAhead;
                for (int i = 0; i < size; i++) {
                    LazyGridMeasuredItem lazyGridMeasuredItem = (LazyGridMeasuredItem) arrayList.get(i);
                    lazyGridMeasuredItem.p(placementScope, lookingAhead);
                }
                int pinnedSize = ((Collection) list).size();
                for (int i = 0; i < pinnedSize; i++) {
                    LazyGridMeasuredItem lazyGridMeasuredItem = (LazyGridMeasuredItem) list.get(i);
                    lazyGridMeasuredItem.p(placementScope, lookingAhead);
                }
                placementScope.a = false;
                // Reading state inside the placement block records it as a read, so a later change
                // to its value can rerun placement; the value itself is discarded.
                state.getValue();
                return unit;
            }
            // Same steps as case 0, but the entries are LazyListMeasuredItem instances placed
            // through c.
            default: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                placementScope.a = true;
                ArrayList arrayList = this.items;
                int size = arrayList.size();
                List list = this.pinnedItems;
                boolean lookingAhead = this.isLookingAhead;
                for (int i = 0; i < size; i++) {
                    LazyListMeasuredItem lazyListMeasuredItem = (LazyListMeasuredItem) arrayList.get(i);
                    lazyListMeasuredItem.c(placementScope, lookingAhead);
                }
                int pinnedSize = ((Collection) list).size();
                for (int i = 0; i < pinnedSize; i++) {
                    LazyListMeasuredItem lazyListMeasuredItem = (LazyListMeasuredItem) list.get(i);
                    lazyListMeasuredItem.c(placementScope, lookingAhead);
                }
                placementScope.a = false;
                state.getValue();
                return unit;
            }
        }
    }
}
