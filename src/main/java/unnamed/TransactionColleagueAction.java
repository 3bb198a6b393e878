/*
 * Binds a TransactionColleagueViewState to a one-argument function so the pair can run later as a
 * no-argument Function0 that returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import planday.feature.transactions.swap.container.viewmodel.TransactionColleagueViewState;

public final class TransactionColleagueAction implements Function0 {
    public final int kind;
    public final Function1 function;
    public final TransactionColleagueViewState viewState;

    public TransactionColleagueAction(Function1 function, TransactionColleagueViewState transactionColleagueViewState, int kind) {
        this.kind = kind;
        this.function = function;
        this.viewState = transactionColleagueViewState;
    }

    @Override
    public final Object invoke() {
        // Case 0 and the default branch make the same call, so every kind passes viewState to the
        // function once and discards its result.
        switch (this.kind) {
            default: {
                this.function.invoke((Object)this.viewState);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        this.function.invoke((Object)this.viewState);
        return Unit.INSTANCE;
    }
}
