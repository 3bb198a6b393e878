package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import planday.feature.people.country.viewmodel.CountryViewState;

/**
 * Zero-argument action that passes the captured CountryViewState to the captured Function1 and
 * returns Unit.
 */
public final class CountryStateAction implements Function0 {
    public final int mode;
    public final CountryViewState state;
    /**
     * The function's own return value is dropped; invoke always returns Unit.
     */
    public final Function1 function;

    public CountryStateAction(final Function1 function, final CountryViewState state, final int mode) {
        this.mode = mode;
        this.function = function;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Mode 1 and every other mode make the same call, so the mode changes nothing about the
        // result.
        switch (this.mode) {
            case 1: {
                this.function.invoke(this.state);
                return Unit.INSTANCE;
            }
            default: {
                this.function.invoke(this.state);
                return Unit.INSTANCE;
            }
        }
    }
}
