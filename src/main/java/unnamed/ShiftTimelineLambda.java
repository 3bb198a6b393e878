/*
 * Renders TimelineContent for a captured TimelineViewState, with kind deciding how the incoming
 * Integer mask is handled. Kind 0, from the one-argument constructor, makes the call depend on
 * shouldExecute and passes the mask 0. Kind 1, from the two-argument constructor, always makes the
 * call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import planday.feature.feature_shifts.view.ShiftTimelineListKt;
import planday.feature.feature_shifts.viewmodel.TimelineViewState;

public final class ShiftTimelineLambda implements Function2 {
    public final int kind;
    public final TimelineViewState viewState;

    public ShiftTimelineLambda(TimelineViewState viewState) {
        this.kind = 0;
        this.viewState = viewState;
    }

    /**
     * The int only selects this overload to get kind 1; its value is not stored.
     */
    public ShiftTimelineLambda(TimelineViewState viewState, int unused) {
        this.kind = 1;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (kind) {
            case 0: {
                int flags = changed;
                // Content is emitted with flags 0 only when shouldExecute returns true, and otherwise
                // skipToGroupEnd runs. shouldExecute's second argument is false only when the low two bits of flags equal 2.
                if (composer.shouldExecute((flags & 3) != 2, 1 & flags)) {
                    ShiftTimelineListKt.TimelineContent(this.viewState, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Only checks the incoming mask for null. TimelineContent always gets
                // updateChangedFlags(1), whatever mask was passed in.
                changed.getClass();
                ShiftTimelineListKt.TimelineContent(this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
