/*
 * Acts as a placement block: given a Placeable.PlacementScope, it walks five precomputed lists of
 * placeables in a fixed order (bars, body, bottom, snackbar, floating). Each placeable goes to
 * PlacementScope.l with an x and y worked out from offsets captured at construction. Nothing is
 * written; every input is a final field set by the constructor.
 */
package unnamed;

import androidx.compose.material.FabPlacement;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaffoldLayoutPlacer implements Function1 {
    public final ArrayList barPlaceables;
    public final ArrayList bodyPlaceables;
    public final ArrayList bottomPlaceables;
    public final ArrayList snackbarPlaceables;
    public final ArrayList fabPlaceables;
    public final int topOffset;
    public final int bottomEdge;
    public final int bottomBarHeight;
    /**
     * snackbarHeight and fabHeight may be null. A null height counts as 0, so those placeables get
     * y equal to bottomEdge.
     */
    public final Integer snackbarHeight;
    /**
     * When this is null, the floating placeables get x 0; otherwise x comes from fabPlacement.a.
     */
    public final FabPlacement fabPlacement;
    public final Integer fabHeight;

    public ScaffoldLayoutPlacer(ArrayList barPlaceables, ArrayList bodyPlaceables, ArrayList bottomPlaceables, ArrayList snackbarPlaceables, ArrayList fabPlaceables, int topOffset, int bottomEdge, int bottomBarHeight, Integer snackbarHeight, FabPlacement fabPlacement, Integer fabHeight) {
        this.barPlaceables = barPlaceables;
        this.bodyPlaceables = bodyPlaceables;
        this.bottomPlaceables = bottomPlaceables;
        this.snackbarPlaceables = snackbarPlaceables;
        this.fabPlaceables = fabPlaceables;
        this.topOffset = topOffset;
        this.bottomEdge = bottomEdge;
        this.bottomBarHeight = bottomBarHeight;
        this.snackbarHeight = snackbarHeight;
        this.fabPlacement = fabPlacement;
        this.fabHeight = fabHeight;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // Value unused.
        StaticProvidableCompositionLocal scaffoldLocal = ScaffoldKt.a;
        ArrayList placeables = this.barPlaceables;
        // size is read once before each loop, so every list must stay unchanged while invoke runs.
        int size = placeables.size();
        int i = 0;
        while (i < size) {
            Placeable placeable = (Placeable) placeables.get(i);
            i++;
            Placeable.PlacementScope.l(placementScope, placeable, 0, this.topOffset);
        }
        placeables = this.bodyPlaceables;
        size = placeables.size();
        i = 0;
        while (i < size) {
            Placeable placeable = (Placeable) placeables.get(i);
            i++;
            // Body placeables all get the offset (0, 0).
            Placeable.PlacementScope.l(placementScope, placeable, 0, 0);
        }
        ArrayList collection = this.bottomPlaceables;
        size = collection.size();
        i = 0;
        while (i < size) {
            Placeable placeable = (Placeable) collection.get(i);
            i++;
            // For example, bottomEdge 2000 and bottomBarHeight 150 give y 1850.
            Placeable.PlacementScope.l(placementScope, placeable, 0, this.bottomEdge - this.bottomBarHeight);
        }
        collection = this.snackbarPlaceables;
        size = collection.size();
        i = 0;
        while (i < size) {
            Placeable placeable = (Placeable) collection.get(i);
            i++;
            // For example, bottomEdge 2000 and snackbarHeight 300 give y 1700, while a null
            // snackbarHeight gives y 2000.
            Placeable.PlacementScope.l(placementScope, placeable, 0, this.bottomEdge - (this.snackbarHeight == null ? 0 : this.snackbarHeight.intValue()));
        }
        collection = this.fabPlaceables;
        size = collection.size();
        i = 0;
        while (i < size) {
            Placeable placeable = (Placeable) collection.get(i);
            i++;
            FabPlacement fabPlacement = this.fabPlacement;
            // fabPlacement is re-read inside the loop, but as a final field it gives the same x
            // for every floating placeable.
            Placeable.PlacementScope.l(placementScope, placeable, fabPlacement != null ? fabPlacement.a : 0, this.bottomEdge - (this.fabHeight == null ? 0 : this.fabHeight.intValue()));
        }
        return Unit.INSTANCE;
    }
}
