/*
 * Recompose callback for three TimePickerKt composables that share the same captured modifier,
 * colours, state and changed mask. The variant from the first constructor selects g, q or k. The
 * second constructor fixes the variant at 2, so it always reaches k. Each branch passes the
 * updated mask first and the modifier last.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimePickerLambda2 implements Function2 {
    /**
     * Zero selects g, one selects q, and any other value selects k.
     */
    public final int variant;
    public final Modifier modifier;
    public final TimePickerColors colors;
    public final TimePickerState state;
    public final int changed;

    /**
     * This constructor takes state before colours, while the four-argument one below takes colours
     * before state. Because the two types differ, a swap at a call site fails to compile.
     */
    public TimePickerLambda2(Modifier modifier, TimePickerState timePickerState, TimePickerColors timePickerColors, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.state = timePickerState;
        this.colors = timePickerColors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                Modifier modifier = this.modifier;
                TimePickerColors timePickerColors = this.colors;
                // changed | 1 sets bit 1 before updateChangedFlags; for example, a stored 6 is
                // passed on as 7 before updating.
                TimePickerKt.g(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), timePickerColors, this.state, (Composer) composerArg, modifier);
                return Unit.INSTANCE;
            case 1:
                Modifier modifier2 = this.modifier;
                TimePickerColors timePickerColors2 = this.colors;
                TimePickerKt.q(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), timePickerColors2, this.state, (Composer) composerArg, modifier2);
                return Unit.INSTANCE;
            // This branch is reached for variant 2 from either constructor and for any other
            // unlisted value.
            default:
                Modifier modifier3 = this.modifier;
                TimePickerColors timePickerColors3 = this.colors;
                TimePickerKt.k(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), timePickerColors3, this.state, (Composer) composerArg, modifier3);
                return Unit.INSTANCE;
        }
    }

    /**
     * This overload is for callers that want k. It sets the variant to 2, which falls to the
     * default branch.
     */
    public TimePickerLambda2(Modifier modifier, TimePickerColors timePickerColors, TimePickerState timePickerState, int changed) {
        this.variant = 2;
        this.modifier = modifier;
        this.colors = timePickerColors;
        this.state = timePickerState;
        this.changed = changed;
    }
}
