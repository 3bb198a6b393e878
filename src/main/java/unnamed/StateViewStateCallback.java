/*
 * Adapts a captured Function1 to a no-argument callback: it invokes it with a captured
 * people-state view state and returns Unit. Every kind value takes the same path and passes the
 * same object each time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import planday.feature.people.state.viewModel.StateViewState;

public final class StateViewStateCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final StateViewState state;

    public StateViewStateCallback(Function1 callback, StateViewState stateViewState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = stateViewState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.state);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.state);
                return Unit.INSTANCE;
        }
    }
}
