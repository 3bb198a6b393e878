/*
 * Placement block for a row of up to three placeables: the optional start placeable at x 0, the
 * required content placeable at (contentX, 0), and the optional end placeable at x equal to the
 * content's a plus contentX. Start and end get their y from the a of Alignment.Companion.k,
 * applied to their own height and layoutHeight.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceablesPlacementBlock implements Function1 {
    public final Placeable startPlaceable;
    public final int startHeight;
    public final int layoutHeight;
    public final Placeable contentPlaceable;
    public final int contentX;
    public final Placeable endPlaceable;
    public final int endHeight;

    public PlaceablesPlacementBlock(Placeable placeable, int i, int i2, Placeable placeable2, int i3, Placeable placeable3, int i4) {
        this.startPlaceable = placeable;
        this.startHeight = i;
        this.layoutHeight = i2;
        this.contentPlaceable = placeable2;
        this.contentX = i3;
        this.endPlaceable = placeable3;
        this.endHeight = i4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        Placeable placeable = this.startPlaceable;
        int i = this.layoutHeight;
        BiasAlignment.Vertical vertical = Alignment.Companion.k;
        // Null start or end placeables are skipped; the content one is placed unconditionally and
        // must not be null.
        if (placeable != null) {
            Placeable.PlacementScope.q(placementScope, placeable, 0, vertical.a(this.startHeight, i));
        }
        Placeable placeable2 = this.contentPlaceable;
        int i2 = this.contentX;
        Placeable.PlacementScope.q(placementScope, placeable2, i2, 0);
        Placeable placeable3 = this.endPlaceable;
        if (placeable3 != null) {
            // Example: contentX 48 and a content a of 200 put the end placeable at x 248.
            Placeable.PlacementScope.q(placementScope, placeable3, placeable2.a + i2, vertical.a(this.endHeight, i));
        }
        return Unit.INSTANCE;
    }
}
