/*
 * Lays out rows of measured Placeables inside a placement block. For each row it builds one size
 * per item, turns those sizes into offsets within totalSize, and passes every item, its offset and
 * the row's entry from positions to PlacementScope.l. Mode 0 gets the offsets from the
 * Arrangement$End$1 object and the scope's layout direction; any other mode gets them from
 * Arrangement.c. rows and positions are read by the same index, so positions needs at least as
 * many entries as rows, or get throws IndexOutOfBoundsException.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement$End$1;
import androidx.compose.foundation.layout.Arrangement$Start$1;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ArrangedPlacementBlock implements Function1 {
    public final int mode;
    /**
     * A list of rows, each a List whose elements are cast to Placeable. An empty row yields
     * zero-length arrays and places nothing.
     */
    public final ArrayList rows;
    public final MeasureScope measureScope;
    public final float spacing;
    public final int totalSize;
    /**
     * Boxed Numbers read in step with rows, one per row index.
     */
    public final ArrayList positions;

    public ArrangedPlacementBlock(ArrayList rows, MeasureScope measureScope, float spacing, int totalSize, ArrayList positions, int mode) {
        this.mode = mode;
        this.rows = rows;
        this.measureScope = measureScope;
        this.spacing = spacing;
        this.totalSize = totalSize;
        this.positions = positions;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        ArrayList positions = this.positions;
        float mainAxisSpacing = this.spacing;
        ArrayList list = this.rows;
        Placeable.PlacementScope layout = (Placeable.PlacementScope)obj;
        int length;
        int index1;
        List row;
        MeasureScope measureScope;
        int size;
        int k;
        int[] sizes;
        switch (mode) {
            case 0:
                length = list.size();
                for (int index = 0; index < length; ++index) {
                    row = (List)list.get(index);
                    size = row.size();
                    sizes = new int[size];
                    for (k = 0; k < size; ++k) {
                        measureScope = this.measureScope;
                        // Spacing is folded into every item's size except the last, so the
                        // arrangement needs no separate spacing value. For example, a values 10,
                        // 20 and 30 with O0(spacing) giving 4 make sizes [14, 24, 30], which total
                        // 68.
                        sizes[k] = ((Placeable) row.get(k)).a + (k < CollectionsKt.getLastIndex(row) ? measureScope.O0(mainAxisSpacing) : 0);
                    }
                    Arrangement$End$1 verticalArr = Arrangement.b;
                    int[] outPositions = new int[size];
                    int totalSize = this.totalSize;
                    measureScope = this.measureScope;
                    // arrange writes one offset for each entry of sizes into outPositions, so that
                    // array is sized to match the row.
                    verticalArr.arrange(measureScope, totalSize, sizes, measureScope.getLayoutDirection(), outPositions);
                    k = size = ((Collection)row).size();
                    for (int index2 = 0; index2 < k; ++index2) {
                        // All items of one row receive the same second value,
                        // positions.get(index); only the offset differs between them.
                        Placeable.PlacementScope.l(layout, ((Placeable) row.get(index2)), outPositions[index2], ((Number)positions.get(index)).intValue());
                    }
                }

                return Unit.INSTANCE;
            default:
                length = list.size();
                for (index1 = 0; index1 < length; ++index1) {
                    List rowItems = (List)list.get(index1);
                    int size1 = rowItems.size();
                    int[] rowSizes = new int[size1];
                    for (int n = 0; n < size1; n++) {
                        // The size rule matches mode 0: the spacing term is added only while n is
                        // below the row's last index.
                        rowSizes[n] = ((Placeable) rowItems.get(n)).a + (n < CollectionsKt.getLastIndex(rowItems) ? this.measureScope.O0(mainAxisSpacing) : 0);
                    }
                    Arrangement$Start$1 start = Arrangement.a;
                    int[] rowPositions = new int[size1];
                    // Unlike mode 0, no layout direction reaches this call; the offsets depend
                    // only on totalSize, rowSizes and the false flag.
                    Arrangement.c(this.totalSize, rowSizes, rowPositions, false);
                    int size2 = rowItems.size();
                    int counter1 = 0;
                    while (counter1 < size2) {
                        Placeable.PlacementScope.l(layout, (Placeable) rowItems.get(counter1), rowPositions[counter1], ((Number)positions.get(index1)).intValue());
                        counter1++;
                    }
                }

                return Unit.INSTANCE;
        }
    }
}
