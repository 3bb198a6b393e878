/*
 * No-argument Kotlin function that, when invoked, passes the stored TransactionShiftViewState to
 * the stored action and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import planday.feature.transactions.swap.shifts.viewmodel.TransactionShiftViewState;

public final class StateActionLambda implements Function0 {
    public final int variant;
    public final Function1 action;
    public final TransactionShiftViewState state;

    public StateActionLambda(Function1 action, TransactionShiftViewState state, int variant) {
        this.variant = variant;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so the variant does not change behaviour. The action's
        // own return value is dropped and Unit is returned instead.
        switch (this.variant) {
            case 0:
                this.action.invoke(this.state);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.state);
                return Unit.INSTANCE;
        }
    }
}
