/*
 * A one-argument action on a TimePickerState that ignores its argument and returns Unit.
 */
package unnamed;

import androidx.compose.material3.TimePickerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimePickerKeyboardAction implements Function1 {
    public final int kind;
    public final TimePickerState state;

    public TimePickerKeyboardAction(int kind, TimePickerState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope) {
        // Both kinds call the state's c with 1, so kind does not change what happens.
        switch (this.kind) {
            case 0:
                this.state.c(1);
                return Unit.INSTANCE;
            default:
                this.state.c(1);
                return Unit.INSTANCE;
        }
    }
}
