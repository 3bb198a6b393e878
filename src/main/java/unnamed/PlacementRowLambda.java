/*
 * Places the parts of a list-item row inside a Compose placement scope: an optional leading
 * placeable at leadingX, a middle column of up to three stacked placeables, and an optional end
 * placeable against the right edge. When verticalFixed is true, every part goes at fixedOffset.
 * Otherwise each part's vertical offset comes from Alignment.Companion.k applied to its b and
 * availableHeight. Null parts are skipped and count as zero.
 */
package unnamed;

import androidx.compose.material3.ListItemKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementRowLambda implements Function1 {
    public final int availableHeight;
    public final Placeable contentPlaceable;
    public final Placeable endPlaceable;
    public final int endPadding;
    public final int fixedOffset;
    public final Placeable leadingPlaceable;
    public final int leadingX;
    public final Placeable supportingPlaceable;
    public final int totalWidth;
    public final boolean verticalFixed;
    public final Placeable trailingPlaceable;

    public PlacementRowLambda(Placeable placeable, int i, boolean z, int i2, Placeable placeable2, Placeable placeable3, Placeable placeable4, int i3, Placeable placeable5, int i4, int i5) {
        this.leadingPlaceable = placeable;
        this.leadingX = i;
        this.verticalFixed = z;
        this.fixedOffset = i2;
        this.contentPlaceable = placeable2;
        this.supportingPlaceable = placeable3;
        this.trailingPlaceable = placeable4;
        this.availableHeight = i3;
        this.endPlaceable = placeable5;
        this.totalWidth = i4;
        this.endPadding = i5;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        float f = ListItemKt.a;
        Placeable placeable = this.leadingPlaceable;
        int i = this.leadingX;
        boolean z = this.verticalFixed;
        int i2 = this.fixedOffset;
        int i3 = this.availableHeight;
        BiasAlignment.Vertical vertical = Alignment.Companion.k;
        if (placeable != null) {
            Placeable.PlacementScope.q(placementScope, placeable, i, z ? i2 : vertical.a(placeable.b, i3));
        }
        int i4 = 0;
        // The middle column starts after the leading part. For example, leadingX 16 and a leading
        // a of 24 give 40; with no leading part it stays at 16.
        int i5 = i + (placeable != null ? placeable.a : 0);
        Placeable placeable2 = this.contentPlaceable;
        Placeable placeable3 = this.supportingPlaceable;
        Placeable placeable4 = this.trailingPlaceable;
        // The middle column is stacked top to bottom starting at one shared offset.
        int a = z ? i2 : vertical.a((placeable2 != null ? placeable2.b : 0) + (placeable3 != null ? placeable3.b : 0) + (placeable4 != null ? placeable4.b : 0), i3);
        // The field named supportingPlaceable is placed first, at the top of the column, with
        // contentPlaceable below it and trailingPlaceable last.
        if (placeable3 != null) {
            Placeable.PlacementScope.q(placementScope, placeable3, i5, a);
        }
        int i6 = a + (placeable3 != null ? placeable3.b : 0);
        if (placeable2 != null) {
            Placeable.PlacementScope.q(placementScope, placeable2, i5, i6);
        }
        // Each offset adds the previous part's b. For example, a column offset of 10, supporting b
        // 20 and content b 30 put content at 30 and trailing at 60.
        int i7 = i6 + (placeable2 != null ? placeable2.b : i4);
        if (placeable4 != null) {
            Placeable.PlacementScope.q(placementScope, placeable4, i5, i7);
        }
        Placeable placeable5 = this.endPlaceable;
        if (placeable5 != null) {
            int i8 = this.totalWidth;
            int i9 = this.endPadding;
            // The end part is right-aligned: totalWidth 360, endPadding 16 and an a of 24 give x
            // 320.
            Placeable.PlacementScope.q(placementScope, placeable5, (i8 - i9) - placeable5.a, !z ? vertical.a(placeable5.b, i3) : i2);
        }
        return Unit.INSTANCE;
    }
}
