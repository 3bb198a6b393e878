/*
 * Calls a captured Function1 with the id of a captured shift type and returns Unit, so a callback
 * that takes an id can be used where a no-argument callback is needed. Both kind values behave the
 * same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import planday.feature.schedule.fullcreate.state.ShiftType;

public final class ShiftTypeCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ShiftType shiftType;

    public ShiftTypeCallback(Function1 callback, ShiftType shiftType, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.shiftType = shiftType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The id is read on each invocation, not at construction.
                Long l = this.shiftType.getId();
                this.callback.invoke(l);
                return Unit.INSTANCE;
            default:
                Long l2 = this.shiftType.getId();
                this.callback.invoke(l2);
                return Unit.INSTANCE;
        }
    }
}
