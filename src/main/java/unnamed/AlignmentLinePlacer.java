/*
 * Places one Placeable inside a PlacementScope at an offset chosen from the kind of alignment line
 * and the captured padding and size values. A HorizontalAlignmentLine moves the child only along
 * y, and any other line moves it only along x. On the moving axis the child sits at paddingBefore
 * when Dp.b(before, NaN) is false, and otherwise against the far side, less paddingAfter.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlignmentLinePlacer implements Function1 {

    public final AlignmentLine alignmentLine;
    public final float before;
    public final int paddingBefore;
    public final int width;
    public final int paddingAfter;
    public final Placeable placeable;
    public final int height;

    public AlignmentLinePlacer(AlignmentLine alignmentLine2, float before, int paddingBefore, int width, int paddingAfter, Placeable placeable, int height) {
        this.alignmentLine = alignmentLine2;
        this.before = before;
        this.paddingBefore = paddingBefore;
        this.width = width;
        this.paddingAfter = paddingAfter;
        this.placeable = placeable;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj) {
        int x;
        int y;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        boolean isHorizontal = this.alignmentLine instanceof HorizontalAlignmentLine;
        if (isHorizontal) {
            x = 0;
        } else if (!Dp.b(this.before, Float.NaN)) {
            x = this.paddingBefore;
        } else {
            // Example: width 100, paddingAfter 8 and placeable.a 30 give x = 100 - 8 - 30 = 62.
            x = (this.width - this.paddingAfter) - this.placeable.a;
        }
        if (!isHorizontal) {
            y = 0;
        } else if (!Dp.b(this.before, Float.NaN)) {
            y = this.paddingBefore;
        } else {
            y = (this.height - this.paddingAfter) - this.placeable.b;
        }
        // Both offsets are computed before the call, and isHorizontal always forces one of them to
        // zero.
        Placeable.PlacementScope.q(placementScope, this.placeable, x, y);
        return Unit.INSTANCE;
    }
}
