/*
 * Restarts one of two time picker composables on recomposition, chosen by kind. Both constructors
 * fill the same fields but take them in different orders. invoke passes them in a fixed order to
 * TimePickerKt.l for kind 0 or TimePickerKt.n otherwise. The two kinds set the low bit on a
 * different mask before calling updateChangedFlags.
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

public final class TimePickerLambda
        implements Function2 {
    public final int kind;

    public final TimePickerState state;
    public final Modifier modifier;
    public final TimePickerColors colors;
    public final int changed;
    public final int changedExtra;
    public final int mask;

    public TimePickerLambda(TimePickerState state, Modifier modifier,
                            TimePickerColors colors, int changed, int changedExtra,
                            int mask) {
        kind = 0;
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.changed = changed;
        this.changedExtra = changedExtra;
        this.mask = mask;
    }

    public TimePickerLambda(Modifier modifier, int changed,
                            TimePickerState state, int changedExtra, TimePickerColors colors,
                            int mask) {
        kind = 1;
        this.modifier = modifier;
        this.changed = changed;
        this.state = state;
        this.changedExtra = changedExtra;
        this.colors = colors;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                final Composer composer = (Composer) p0;
                // For kind 0 the low bit goes on changedExtra, which becomes the second argument.
                // changed and mask pass unchanged, and p1 is not read.
                int i = RecomposeScopeImplKt.updateChangedFlags(changedExtra | 1);
                TimePickerKt.l(
                        changed, i,
                        mask, colors, state, composer,
                        modifier);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) p0;
                // For any other kind the low bit goes on mask, which is passed third. changed and
                // changedExtra pass as stored; for example, mask 0 becomes 1 before
                // updateChangedFlags.
                int i = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                TimePickerKt.n(changed, changedExtra, i, colors,
                        state, composer, modifier);
                return Unit.INSTANCE;
            }
        }
    }
}
