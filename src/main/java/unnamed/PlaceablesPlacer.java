/*
 * Hands up to three Placeables, each with stored coordinates, to Placeable.PlacementScope.q on the
 * scope passed to invoke. Main always goes with x 0 and its stored y; second and third go with
 * their own x and y only when non-null. The calls run in the order main, second, third.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceablesPlacer implements Function1 {
    public final Placeable main;
    /**
     * Only a y is kept for main because its x is always 0 in invoke.
     */
    public final int mainY;
    public final Placeable second;
    public final int secondX;
    public final int secondY;
    public final Placeable third;
    public final int thirdX;
    public final int thirdY;

    public PlaceablesPlacer(Placeable placeable, int i, Placeable placeable2, int i2, int i3, Placeable placeable3, int i4, int i5) {
        this.main = placeable;
        this.mainY = i;
        this.second = placeable2;
        this.secondX = i2;
        this.secondY = i3;
        this.third = placeable3;
        this.thirdX = i4;
        this.thirdY = i5;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        // Main is passed with x fixed at 0 and, unlike the other two, is not null-checked.
        Placeable.PlacementScope.q(scope, this.main, 0, this.mainY);
        // The second and third placeables are optional.
        Placeable second = this.second;
        if (second != null) {
            Placeable.PlacementScope.q(scope, second, this.secondX, this.secondY);
        }
        Placeable third = this.third;
        if (third != null) {
            Placeable.PlacementScope.q(scope, third, this.thirdX, this.thirdY);
        }
        return Unit.INSTANCE;
    }
}
