/*
 * Restart lambda for three time-picker composables. A variant number chooses TimePickerKt.r, h or
 * c, and invoke passes the chosen one the stored state, colors, modifier and flag with a forced
 * changed mask, then returns Unit.
 */
package unnamed;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimePickerWrapper implements Function2 {
    public final int variant;
    public final AnalogTimePickerState timeState;
    public final Modifier modifier;
    public final TimePickerColors colors;
    public final boolean is24Hour;
    public final int changed;

    /**
     * The last int becomes the variant: 0 selects r, 1 selects h, and any other value, not only 2,
     * selects c.
     */
    public TimePickerWrapper(AnalogTimePickerState analogTimePickerState, Modifier modifier, TimePickerColors timePickerColors, boolean z, int i, int i2) {
        this.variant = i2;
        this.timeState = analogTimePickerState;
        this.modifier = modifier;
        this.colors = timePickerColors;
        this.is24Hour = z;
        this.changed = i;
    }

    /**
     * Always builds variant 2, so this constructor always leads to TimePickerKt.c.
     */
    public TimePickerWrapper(Modifier modifier, AnalogTimePickerState analogTimePickerState, TimePickerColors timePickerColors, boolean z, int i) {
        this.variant = 2;
        this.modifier = modifier;
        this.timeState = analogTimePickerState;
        this.colors = timePickerColors;
        this.is24Hour = z;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        boolean z = this.is24Hour;
        AnalogTimePickerState analogTimePickerState = this.timeState;
        Modifier modifier = this.modifier;
        int i2 = this.changed;
        switch (i) {
            case 0:
                // A null or non-Integer second argument throws on the cast or on getClass before
                // any call is made.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // ORing in 1 forces the call instead of a skip. The callees take the mask first
                // and the Composer between colors and modifier, an order unlike the constructor's,
                // so arguments are placed according to the callee's signature.
                TimePickerKt.r(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), analogTimePickerState, this.colors, composer, modifier, z);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                TimePickerKt.h(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), analogTimePickerState, this.colors, composer2, modifier, z);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                TimePickerKt.c(RecomposeScopeImplKt.updateChangedFlags(i2 | 1), analogTimePickerState, this.colors, composer3, modifier, z);
                return Unit.INSTANCE;
        }
    }
}
