/*
 * Two-argument function with two separate modes that share one field layout. Type 1 receives the
 * box IntSize and Constraints and returns a Pair of AnchoredDraggableKt.a, built from a
 * SwipeOrSelectionHandleAction, and the state's current value. Type 0 is called with a Composer
 * and re-runs FullCreateOrEditShiftFragmentKt.BorderedCard with both flags and the stored
 * callback.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.schedule.fullcreate.view.FullCreateOrEditShiftFragmentKt;

public final class SwipeDismissLambda implements Function2 {

    public final int type;

    /**
     * Holds a SwipeToDismissBoxState for type 1 and a Function1 for type 0. Each constructor
     * stores the matching kind, and invoke casts by type.
     */
    public final Object stateOrCallback;

    public final boolean enabledFlag;

    public final boolean reverseFlag;

    /**
     * Always produces type 0; the type argument is not stored.
     */
    public SwipeDismissLambda(
            final boolean enabled,
            final boolean reverse,
            final Function1 callback,
            int type
    ) {
        this.type = 0;
        this.enabledFlag = enabled;
        this.reverseFlag = reverse;
        this.stateOrCallback = callback;
    }

    public SwipeDismissLambda(
        final SwipeToDismissBoxState state,
        final boolean enabled,
        final boolean reverse
    ) {
        this.type = 1;
        this.stateOrCallback = state;
        this.enabledFlag = enabled;
        this.reverseFlag = reverse;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.type) {
            default:
            case 1:
            // Builds the drag anchors for the current size and pairs them with the current value
            final SwipeToDismissBoxState swipeToDismissBoxState = (SwipeToDismissBoxState) this.stateOrCallback;
            // o must be an IntSize and o2 a Constraints. Only the size feeds the action, which
            // also receives mode 1 and both flags.
            final IntSize size = (IntSize) o;
            final Constraints constraints = (Constraints) o2;
            return new Pair(
                    AnchoredDraggableKt.a(new SwipeOrSelectionHandleAction(1, size, this.enabledFlag, this.reverseFlag)),
                    swipeToDismissBoxState.a.i.getValue()
            );
        case 0:
            final Function1 callback = (Function1) this.stateOrCallback;
            final Composer composer = (Composer) o;
            ((Integer) o2).getClass();
            // The caller's flags are only null-checked. BorderedCard receives a constant 1 run
            // through updateChangedFlags.
            int j = RecomposeScopeImplKt.updateChangedFlags(1);
            FullCreateOrEditShiftFragmentKt.BorderedCard(this.enabledFlag, this.reverseFlag, callback, composer, j);
            return Unit.INSTANCE;
        }
    }
}
