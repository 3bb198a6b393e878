package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Every type passes value to callback boxed as a Long. callback is invoked without a null check, so it must be non-null.
 */
public final class DateSelectionInvoker implements Function0 {
    public final int type;
    public final Function1 callback;
    public final long value;

    public DateSelectionInvoker(int type, long value, Function1 callback) {
        this.type = type;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                this.callback.invoke(Long.valueOf(this.value));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(Long.valueOf(this.value));
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(Long.valueOf(this.value));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Long.valueOf(this.value));
                return Unit.INSTANCE;
        }
    }
}
