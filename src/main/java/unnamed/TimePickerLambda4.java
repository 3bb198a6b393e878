/*
 * Compose callback that stores the full argument list of OrbitTimePickerKt.OrbitTimePicker. Every
 * invocation draws the picker with the same modifier, label, times, width and callbacks, and only
 * the Composer changes. The stored flags get bit 0 set before updateChangedFlags.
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

import planday.ui.components.orbit.OrbitComponentWidth;
import planday.ui.components.orbit.OrbitTimePickerKt;

/**
 * Recomposes the Orbit time picker with the captured arguments.
 */
public final class TimePickerLambda4 implements Function2 {

    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final boolean readOnly;
    public final OrbitComponentWidth width;
    public final LocalTime startTime;
    public final LocalTime endTime;
    public final Function1 onTimeChange;
    public final Function0 onDismiss;
    public final boolean showDialog;
    /**
     * Changed flags of the original call; with bit 0 set, 0 becomes 1 and 3 stays 3.
     */
    public final int flags;
    public final int extraFlags;

    public TimePickerLambda4(
        Modifier modifier,
        String label,
        boolean enabled,
        boolean readOnly,
        OrbitComponentWidth width,
        LocalTime startTime,
        LocalTime endTime,
        Function1 onTimeChange,
        Function0 onDismiss,
        boolean showDialog,
        int flags,
        int extraFlags) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.width = width;
        this.startTime = startTime;
        this.endTime = endTime;
        this.onTimeChange = onTimeChange;
        this.onDismiss = onDismiss;
        this.showDialog = showDialog;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer must be a Composer and the changed argument a non-null Integer, or the cast
        // and unboxing throw, although that value is not forwarded.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);

        // The default-argument mask is passed through unchanged
        OrbitTimePickerKt.OrbitTimePicker(
                modifier,
                label,
                enabled,
                readOnly,
                width,
                startTime,
                endTime,
                onTimeChange,
                onDismiss,
                showDialog,
                composer,
                flags,
                extraFlags);

        // OrbitTimePicker's result is not passed back; Unit is returned instead.
        return Unit.INSTANCE;
    }
}
