/*
 * Wraps a one-argument callback and an absence request view state as a no-argument action.
 * Invoking it reads the state's id, hands it to the callback and returns Unit. The kind field
 * selects a switch case, but every case makes that same call, so any kind value gives the same
 * result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import planday.features.absencerequests.viewmodel.viewstate.AbsenceRequestViewState;

public final class AbsenceIdCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final AbsenceRequestViewState state;

    public AbsenceIdCallbackAction(Function1 callback, AbsenceRequestViewState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.state.getId());
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.state.getId());
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.state.getId());
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.state.getId());
                return Unit.INSTANCE;
        }
    }
}
