/*
 * Holds the fifteen arguments of a start/end time picker call so Compose can run it again. invoke
 * takes the Composer from its first argument and forwards the thirteen stored values, plus two
 * flag words, to OrbitMultiTimePicker.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.time.LocalTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.ui.components.orbit.OrbitMultiTimePickerKt;

public final class MultiTimePickerContent implements Function2 {
    public final boolean enabled;

    /**
     * Two flag words are kept because the callee takes two; only the first is altered in invoke.
     */
    public final int changedFlags;
    public final int changedFlagsExtra;
    public final Modifier modifier;

    public final boolean is24Hour;

    public final LocalTime startTime;
    public final LocalTime endTime;
    /**
     * The two Function1 and two Function0 callbacks are never called here; they are only passed
     * through.
     */
    public final Function1 onStartChange;
    public final Function1 onEndChange;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final boolean isValidated;
    public final boolean isReadOnly;
    public final String label;
    public final String description;

    /**
     * Parameters arrive in the callee's order, not the order the fields are declared in. Keep any
     * new argument aligned with the call in invoke.
     */
    public MultiTimePickerContent(Modifier modifier, boolean z, boolean z2, LocalTime localTime, LocalTime localTime2, Function1 function1, Function1 function12, Function0 function0, Function0 function02, boolean z3, boolean z4, String str, String str2, int i, int i2) {
        this.modifier = modifier;
        this.enabled = z;
        this.is24Hour = z2;
        this.startTime = localTime;
        this.endTime = localTime2;
        this.onStartChange = function1;
        this.onEndChange = function12;
        this.onConfirm = function0;
        this.onCancel = function02;
        this.isValidated = z3;
        this.isReadOnly = z4;
        this.label = str;
        this.description = str2;
        this.changedFlags = i;
        this.changedFlagsExtra = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changedFlags gets its lowest bit set, e.g. 4 becomes 5 before updateChangedFlags,
        // while changedFlagsExtra is passed as it is. The Integer argument is only null-checked.
        OrbitMultiTimePickerKt.OrbitMultiTimePicker(this.modifier, this.enabled, this.is24Hour, this.startTime, this.endTime, this.onStartChange, this.onEndChange, this.onConfirm, this.onCancel, this.isValidated, this.isReadOnly, this.label, this.description, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.changedFlagsExtra);
        return Unit.INSTANCE;
    }
}
