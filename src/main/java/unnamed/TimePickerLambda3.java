/*
 * Runs one of four actions on a TimePickerState, chosen by kind. Two kinds shift b() by 12 in
 * opposite directions; the other two build values with SnapshotStateKt.g from the formatted result
 * of TimePickerKt.u or of state.a().
 */
package unnamed;

import androidx.compose.material3.CalendarLocale_jvmKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimePickerLambda3 implements Function0 {
    public final int kind;
    public final TimePickerState state;

    public TimePickerLambda3(int value, TimePickerState timePickerState) {
        this.kind = value;
        this.state = timePickerState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 and 1 mirror each other: kind 0 subtracts 12 only when w holds, and kind 1
            // adds 12 only when it does not. For example, a b() of 15 with w true becomes 3 under
            // kind 0, and a b() of 3 with w false becomes 15 under kind 1.
            case 0: {
                TimePickerState timePickerState = state;
                if (TimePickerKt.w(timePickerState)) {
                    timePickerState.e(state.b() - 12);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                TimePickerState timePickerState = state;
                if (TimePickerKt.w(timePickerState)) {
                    return Unit.INSTANCE;
                }
                timePickerState.e(state.b() + 12);
                return Unit.INSTANCE;
            }
            case 2: {
                TimePickerState timePickerState = state;
                int hourValue = TimePickerKt.u(timePickerState);
                return SnapshotStateKt.g(new TextFieldValue(6, 0L, CalendarLocale_jvmKt.a(hourValue, null, 14)));
            }
        }
        // Any kind other than 0, 1 and 2 lands here and formats state.a() the same way kind 2
        // formats u.
        TimePickerState timePickerState = state;
        float defaultElevation = TimePickerKt.a;
        int currentMinute = timePickerState.a();
        return SnapshotStateKt.g(new TextFieldValue(6, 0L, CalendarLocale_jvmKt.a(currentMinute, null, 14)));
    }
}
