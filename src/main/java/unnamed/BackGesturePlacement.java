/*
 * Lays out up to three stacked children so that they shift together while a back gesture is in
 * progress. invoke receives a Placeable.PlacementScope and reads the current and previous back
 * events from the two MutableState fields. It derives one horizontal offset from progressFactor, a
 * constraint value and the current event's d field, and one vertical offset from how far the
 * event's b value moved since the previous event. The top and middle children are placed at topY
 * and midY plus that vertical offset, and the optional bottom child is placed below the middle
 * one.
 */
package unnamed;

import androidx.activity.BackEventCompat;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.util.MathHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class BackGesturePlacement implements Function1 {
    public final MeasureScope measureScope;
    public final long constraints;
    /**
     * Holds the latest back event; while it is null the horizontal offset stays 0.
     */
    public final MutableState currentBackEvent;
    public final float progressFactor;
    public final float maxOffset;
    /**
     * Holds the earlier back event; the vertical shift is measured against it, so offsetY stays 0
     * until both events are set.
     */
    public final MutableState previousBackEvent;
    public final int inset;
    public final Placeable topPlaceable;
    public final int topY;
    public final Placeable midPlaceable;
    public final int midY;
    public final Placeable bottomPlaceable;
    /**
     * Gap added between the bottom edge of midPlaceable, taken from midPlaceable.b, and the top of
     * bottomPlaceable.
     */
    public final int bottomSpacing;

    public BackGesturePlacement(MeasureScope measureScope, long j, MutableState mutableState, float f, float f2, MutableState mutableState2, int i, Placeable placeable, int i2, Placeable placeable2, int i3, Placeable placeable3, int i4) {
        this.measureScope = measureScope;
        this.constraints = j;
        this.currentBackEvent = mutableState;
        this.progressFactor = f;
        this.maxOffset = f2;
        this.previousBackEvent = mutableState2;
        this.inset = i;
        this.topPlaceable = placeable;
        this.topY = i2;
        this.midPlaceable = placeable2;
        this.midY = i3;
        this.bottomPlaceable = placeable3;
        this.bottomSpacing = i4;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        float f = SearchBarKt.f_2;
        MeasureScope measureScope = this.measureScope;
        // edgePadding is subtracted from both the horizontal range and the vertical room, so the
        // two offsets share the same margin.
        int edgePadding = measureScope.O0(f);
        State state = this.currentBackEvent;
        BackEventCompat backEventCompat = (BackEventCompat) state.getValue();
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        long j = this.constraints;
        float f2 = this.maxOffset;
        // Example: progressFactor 0.25, Constraints.i(j) 400, edgePadding 8, maxOffset 1 gives
        // 0.75 × (20 − 8) × 1 = 9 before MathKt.b. A nonzero d, or any direction other than Ltr,
        // flips the sign, so both flags together flip it back. A maxOffset of 0 skips the whole
        // formula.
        int offsetX = (backEventCompat == null || f2 == 0.0f) ? 0 : MathKt.b((1 - this.progressFactor) * ((Constraints.i(j) * 0.05f) - edgePadding) * f2 * (backEventCompat.d == 0 ? 1 : -1) * (layoutDirection == LayoutDirection.Ltr ? 1 : -1));
        int offsetY = 0;
        BackEventCompat backEventCompat2 = (BackEventCompat) state.getValue();
        BackEventCompat backEventCompat3 = (BackEventCompat) this.previousBackEvent.getValue();
        int maxVerticalOffset = measureScope.O0(SearchBarKt.g);
        if (backEventCompat3 != null && backEventCompat2 != null && f2 != 0.0f) {
            // Integer room for the vertical shift, kept between 0 and maxVerticalOffset. Example:
            // Constraints.h(j) 800, inset 100, edgePadding 16 gives 700 / 2 − 16 = 334, which is
            // then capped by maxVerticalOffset.
            int min = Math.min(Math.max(0, ((Constraints.h(j) - this.inset) / 2) - edgePadding), maxVerticalOffset);
            float f3 = backEventCompat2.b - backEventCompat3.b;
            // The distance moved, divided by Constraints.h(j), is passed with 0 and min to
            // MathHelpersKt.c. The result is scaled by maxOffset, and Math.signum restores the
            // direction of the move because abs removed it.
            offsetY = MathKt.b(MathHelpersKt.c(0, Math.abs(f3) / Constraints.h(j), min) * f2 * Math.signum(f3));
        }
        // All three children get the same offsetX and offsetY, so they move as one block.
        Placeable.PlacementScope.q(placementScope, this.topPlaceable, offsetX, this.topY + offsetY);
        int midOffsetY = offsetY + this.midY;
        Placeable placeable = this.midPlaceable;
        Placeable.PlacementScope.q(placementScope, placeable, offsetX, midOffsetY);
        Placeable placeable2 = this.bottomPlaceable;
        if (placeable2 != null) {
            // A null bottomPlaceable is skipped, and then only two children are placed.
            Placeable.PlacementScope.q(placementScope, placeable2, offsetX, midOffsetY + placeable.b + this.bottomSpacing);
        }
        return Unit.INSTANCE;
    }
}
