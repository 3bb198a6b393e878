/*
 * Function1 with two modes chosen by classId. Mode 0 adds inline-source content to a LazyListScope
 * from the two lists. Any other classId places measured children inside a placement scope. In
 * placement mode, firstList pairs each Placeable with a fixed IntOffset, and secondList pairs each
 * Placeable with an optional supplier of one.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;

import io.intercom.android.sdk.m5.conversation.ui.components.InlineSourcesSheetContentKt;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlacedListLambda implements Function1 {
    public final int classId;
    public final List firstList;
    public final List secondList;

    public PlacedListLambda(int i, List list, List list2) {
        this.classId = i;
        this.firstList = list;
        this.secondList = list2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                return InlineSourcesSheetContentKt.c(this.firstList, this.secondList, (LazyListScope) obj);
            default:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                List list = this.firstList;
                // A null list places nothing rather than failing.
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Pair pair = (Pair) list.get(i);
                        // Every first-list child is placed before any second-list child, each at
                        // the packed offset value a.
                        Placeable.PlacementScope.m(placementScope, (Placeable) pair.getFirst(), ((IntOffset) pair.getSecond()).a);
                    }
                }
                List list2 = this.secondList;
                if (list2 != null) {
                    int size2 = list2.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        Pair pair2 = (Pair) list2.get(i2);
                        Placeable placeable = (Placeable) pair2.getFirst();
                        Function0 function0 = (Function0) pair2.getSecond();
                        // The supplier is called during placement, so its offset is read when
                        // layout places the child, not when the list was built. A null supplier
                        // places the child at packed 0, the origin.
                        Placeable.PlacementScope.m(placementScope, placeable, function0 != null ? ((IntOffset) function0.invoke()).a : 0L);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
