/*
 * Computes coordinates for a header placeable and two content placeables and hands each to the
 * placement scope, returning Unit. In the centered mode, the header goes at the inset on both axes
 * and the two content placeables share the free vertical space. In the other mode, the header goes
 * at headerY and the two content placeables are centered horizontally and stacked directly beneath
 * it.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutPlacementBlock implements Function1 {
    public final boolean centerVertically;
    public final int topPadding;
    public final Placeable firstPlaceable;
    public final int spacing;
    public final Placeable secondPlaceable;
    public final int bottomPadding;
    public final int height;
    public final int threshold;
    public final MeasureScope measureScope;
    public final Placeable headerPlaceable;
    public final int inset;
    public final int contentX;
    public final int headerY;
    public final int width;

    public LayoutPlacementBlock(boolean centerVertically, int topPadding, Placeable firstPlaceable, int spacing, Placeable secondPlaceable, int bottomPadding, int height, int threshold, MeasureScope measureScope, Placeable headerPlaceable, int inset, int contentX, int headerY, int width) {
        this.centerVertically = centerVertically;
        this.topPadding = topPadding;
        this.firstPlaceable = firstPlaceable;
        this.spacing = spacing;
        this.secondPlaceable = secondPlaceable;
        this.bottomPadding = bottomPadding;
        this.height = height;
        this.threshold = threshold;
        this.measureScope = measureScope;
        this.headerPlaceable = headerPlaceable;
        this.inset = inset;
        this.contentX = contentX;
        this.headerY = headerY;
        this.width = width;
    }

    @Override
    public final Object invoke(Object obj) {
        final Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // Every field is final and set in the constructor, so placement depends only on the values
        // captured at measure time.
        boolean centered = this.centerVertically;
        Placeable first = this.firstPlaceable;
        Placeable second = this.secondPlaceable;
        Placeable header = this.headerPlaceable;
        int inset = this.inset;
        if (centered) {
            // For example, top 10, first.b 20, spacing 8, second.b 30 and bottom 12 give 80. With
            // height 120, freeSpace is 40, so halfFreeSpace is 20 and firstY is 30.
            int contentHeight = this.topPadding + first.b + this.spacing + second.b + this.bottomPadding;
            int freeSpace = this.height - contentHeight;
            // The overlap O0(16) from the measure scope applies only when height reaches
            // threshold. Otherwise it is 0.
            int overlap = this.height >= this.threshold ? this.measureScope.O0(16) : 0;
            Placeable.PlacementScope.l(placementScope, header, inset, inset);
            // Integer division drops one pixel when freeSpace is odd. Content taller than height
            // makes it negative and moves the placeables upward.
            int halfFreeSpace = freeSpace / 2;
            int firstY = this.topPadding + halfFreeSpace;
            int x = this.contentX;
            placementScope.k(first, x, firstY, 0.0f);
            // Half the free space is added again here, so the gap between the two equals the gap
            // above the first. With the example values, y is 78 minus overlap.
            placementScope.k(second, x, firstY + first.b + this.spacing - overlap + halfFreeSpace, 0.0f);
        } else {
            int headerY = this.headerY;
            Placeable.PlacementScope.l(placementScope, header, inset, headerY);
            // For example, width 100 and first.a 40 give x 30. The division truncates odd
            // remainders.
            int firstX = (this.width - first.a) / 2;
            int firstY = headerY + header.b;
            placementScope.k(first, firstX, firstY, 0.0f);
            // The second placeable starts right after first.b, with no spacing or overlap in this
            // mode.
            placementScope.k(second, (this.width - second.a) / 2, firstY + first.b, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
