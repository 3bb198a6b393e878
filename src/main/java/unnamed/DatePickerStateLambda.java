/*
 * A no-argument callback that reads the selected date in milliseconds from a DatePickerState and
 * hands it to a one-argument callback. The two constructors take the same two values in opposite
 * order, and that order alone sets the kind.
 */
package unnamed;

import androidx.compose.material3.DatePickerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DatePickerStateLambda implements Function0 {
    public final int kind;
    public final DatePickerState state;
    public final Function1 onDateChanged;

    /**
     * The (state, callback) order gives kind 1, the branch that skips the callback when no date is
     * selected.
     */
    public DatePickerStateLambda(DatePickerState state, Function1 onDateChanged) {
        kind = 1;
        this.state = state;
        this.onDateChanged = onDateChanged;
    }

    /**
     * The (callback, state) order gives kind 0, which forwards the selection as read.
     */
    public DatePickerStateLambda(Function1 onDateChanged, DatePickerState state) {
        kind = 0;
        this.onDateChanged = onDateChanged;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The value from state.getSelectedDateMillis() is passed on as read, so the callback can receive
                    // null.
                    Long l = state.getSelectedDateMillis();
                    onDateChanged.invoke(l);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The branch reads the selection once. When it is null the callback is not
                    // called at all, and a value such as 86400000 is re-boxed as a Long and passed
                    // on.
                    Number number = state.getSelectedDateMillis();
                    if (number != null) {
                        Long l = number.longValue();
                        onDateChanged.invoke(l);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
