/*
 * Hands a stored int to a one-argument callback when invoked, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntegerCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final int value;

    /**
     * The argument order is value, kind, callback, which differs from the order of the fields.
     */
    public IntegerCallback(int value, int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Both branches box the same value and pass it on, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                Integer numeric = this.value;
                this.callback.invoke(numeric);
                break;
            default:
                Integer boxed = this.value;
                this.callback.invoke(boxed);
                break;
        }
        return Unit.INSTANCE;
    }
}
