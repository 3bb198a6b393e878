/*
 * Places child Placeables for a Compose layout. An optional background goes at the origin, and
 * each list item goes on a circle of the stored radius, angleStep radians after the previous item.
 * An optional center Placeable is placed last, and the block returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class CircularPlacementBlock implements Function1 {
    public final Placeable background;
    public final ArrayList placeables;
    public final Placeable centerPlaceable;
    public final long constraints;
    public final float radius;
    public final float angleStep;

    public CircularPlacementBlock(Placeable background, ArrayList placeables, Placeable centerPlaceable, long constraints, float radius, float angleStep) {
        this.background = background;
        this.placeables = placeables;
        this.centerPlaceable = centerPlaceable;
        this.constraints = constraints;
        this.radius = radius;
        this.angleStep = angleStep;
    }

    @Override
    public final Object invoke(Object object) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) object;
        Placeable background = this.background;
        if (background != null) {
            Placeable.PlacementScope.l(placementScope, background, 0, 0);
        }
        ArrayList placeables = this.placeables;
        long constraints = this.constraints;
        int size = placeables.size();
        // Items are spread evenly on a circle, the first one at the top.
        for (int n = 0; n < size; n++) {
            Placeable placeable = (Placeable) placeables.get(n);
            // offsetX and offsetY are worked out for each item from the constraints and that
            // item's own a and b values. They act as the center of the circle for that item.
            int offsetX = Constraints.i(constraints) / 2 - placeable.a / 2;
            int offsetY = Constraints.h(constraints) / 2 - placeable.b / 2;
            double radius = this.radius;
            // Example with angleStep π/2, radius 100 and offsets (50, 50): n = 0 gives angle −π/2
            // and position (50, −50). n = 1 gives angle 0 and position (150, 50). Coordinates are
            // rounded to the nearest int before placing.
            double angle = this.angleStep * n - 1.5707963267948966;
            double x = Math.cos(angle) * radius;
            double y = Math.sin(angle) * radius + offsetY;
            Placeable.PlacementScope.l(placementScope, placeable, MathKt.roundToInt(x + offsetX), MathKt.roundToInt(y));
        }
        Placeable centerPlaceable = this.centerPlaceable;
        // The center Placeable is placed after the ring. It is positioned from the k and j values
        // of the constraints rather than i and h.
        if (centerPlaceable != null) {
            Placeable.PlacementScope.l(placementScope, centerPlaceable, (Constraints.k(constraints) - centerPlaceable.a) / 2, (Constraints.j(constraints) - centerPlaceable.b) / 2);
        }
        return Unit.INSTANCE;
    }
}
