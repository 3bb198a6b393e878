/*
 * Routes one argument to a DateRangePickerState, picking the state method by the kind fixed at
 * construction.
 */
package unnamed;

import androidx.compose.material3.DateRangePickerState;

public final class DateRangeSelectionHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final DateRangePickerState state;

    public DateRangeSelectionHandler(DateRangePickerState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /** kind 0 passes a display mode to the state; other kinds pass a date in milliseconds. */
    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                // The DisplayMode is unwrapped to its raw int field before it reaches d.
                int rawMode = ((androidx.compose.material3.DisplayMode) p0).a;
                state.d(rawMode);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 lands here, including negative ones; a null argument fails
                // on unboxing with NullPointerException.
                long dateMillis = ((java.lang.Long) p0).longValue();
                state.a(dateMillis);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
