/*
 * Invoked with a placement scope, this positions the first two entries of a list and one separate
 * placeable. Entry 0 goes to l at offset (0, 0). Entry 1 and the separate placeable go to k,
 * offset from entry 0. Mode 0 offsets them in the first coordinate by entry 0's a field. Any other
 * mode offsets them in the second coordinate by entry 0's b field.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CenteredPlacementBlock implements Function1 {
    public final Placeable centeredPlaceable;
    /**
     * Only 0 takes the first branch; any other value takes the default branch.
     */
    public final int mode;
    /**
     * Indices 0 and 1 are read on every call, so a list with fewer than two Placeables throws
     * IndexOutOfBoundsException.
     */
    public final ArrayList placeables;

    public CenteredPlacementBlock(ArrayList arrayList, Placeable placeable, int i) {
        this.mode = i;
        this.placeables = arrayList;
        this.centeredPlaceable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (i) {
            case 0:
                ArrayList arrayList = this.placeables;
                Placeable.PlacementScope.l(placementScope, (Placeable) arrayList.get(0), 0, 0);
                placementScope.k((Placeable) arrayList.get(1), ((Placeable) arrayList.get(0)).a, 0, 0.0f);
                // The separate placeable is offset by entry 0's a minus half its own a, using
                // integer division; for example, 100 and 21 give 100 - 10 = 90.
                placementScope.k(this.centeredPlaceable, ((Placeable) arrayList.get(0)).a - (this.centeredPlaceable.a / 2), 0, 0.0f);
                return Unit.INSTANCE;
            default:
                ArrayList arrayList2 = this.placeables;
                Placeable.PlacementScope.l(placementScope, (Placeable) arrayList2.get(0), 0, 0);
                placementScope.k((Placeable) arrayList2.get(1), 0, ((Placeable) arrayList2.get(0)).b, 0.0f);
                // Same rule as mode 0 applied to b; for example, 40 and 9 give 40 - 4 = 36.
                placementScope.k(this.centeredPlaceable, 0, ((Placeable) arrayList2.get(0)).b - (this.centeredPlaceable.b / 2), 0.0f);
                return Unit.INSTANCE;
        }
    }
}
