/*
 * Places a captured Placeable inside a layout's placement scope, shifting it by a captured offset
 * whose axis and sign depend on kind. Kinds 0 and 1 call PlacementScope.l with the offset negated,
 * on y for 0 and on x for 1. Kind 2 and any other kind call PlacementScope.q with the offset
 * positive on y. With offset 8, kind 0 passes (0, -8), kind 1 passes (-8, 0) and kind 2 passes (0,
 * 8).
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementOffsetAction implements Function1 {
    public final int kind;
    public final int offset;
    public final Placeable placeable;

    public PlacementOffsetAction(Placeable placeable, int offset, int kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                float accessibilityDimension = AccessibilityUtilKt.a;
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, this.placeable, 0, -this.offset);
                return Unit.INSTANCE;
            }
            case 1: {
                float accessibilityDimension = AccessibilityUtilKt.a;
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, this.placeable, -this.offset, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                float navigationDimension = BottomNavigationKt.a;
                Placeable.PlacementScope.q((Placeable.PlacementScope) obj, this.placeable, 0, this.offset);
                return Unit.INSTANCE;
            }
            default:
                Placeable.PlacementScope.q((Placeable.PlacementScope) obj, this.placeable, 0, this.offset);
                return Unit.INSTANCE;
        }
    }
}
