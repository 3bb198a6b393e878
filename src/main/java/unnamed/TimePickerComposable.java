/*
 * Restart function for three time picker composables: variant 0 re-runs TimePickerKt.p, 1 re-runs
 * f and any other re-runs b, each with the captured state and colours and the captured
 * changedFlags with bit 0 set, passed through updateChangedFlags.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimePickerComposable implements Function2 {
    public final int variant;
    public final TimePickerState state;
    public final TimePickerColors colors;
    public final int changedFlags;

    /**
     * The constructor takes the changed flags before the variant, the reverse of the field order,
     * so callers must not swap the two ints.
     */
    public TimePickerComposable(TimePickerState timePickerState, TimePickerColors timePickerColors, int i, int i2) {
        this.variant = i2;
        this.state = timePickerState;
        this.colors = timePickerColors;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        TimePickerState timePickerState = this.state;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TimePickerKt.p(timePickerState, this.colors, composer, a);
                return Unit.INSTANCE;
            case 1:
                int a2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TimePickerKt.f(timePickerState, this.colors, composer, a2);
                return Unit.INSTANCE;
            default:
                int a3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TimePickerKt.b(timePickerState, this.colors, composer, a3);
                return Unit.INSTANCE;
        }
    }
}
