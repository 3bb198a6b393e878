/*
 * Placement callback that hands two measured Placeables to PlacementScope.q in order: first with
 * coordinates (0, firstX), then with (secondX, y).
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementLambda implements Function1 {
    public final Placeable firstPlaceable;
    public final int firstX;
    public final Placeable secondPlaceable;
    public final int secondX;
    public final int y;

    public PlacementLambda(Placeable firstPlaceable, int firstX, Placeable secondPlaceable, int secondX, int y) {
        this.firstPlaceable = firstPlaceable;
        this.firstX = firstX;
        this.secondPlaceable = secondPlaceable;
        this.secondX = secondX;
        this.y = y;
    }

    @Override
    public final Object invoke(Object scopeObj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) scopeObj;
        // secondX and y are used only for the second placeable; y has no effect on the first.
        Placeable.PlacementScope.q(scope, firstPlaceable, 0, firstX);
        Placeable.PlacementScope.q(scope, secondPlaceable, secondX, y);
        return Unit.INSTANCE;
    }
}
