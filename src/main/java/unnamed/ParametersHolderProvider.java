/*
 * Supplies a Koin parameters holder built from one captured long each time it is invoked, with the
 * value boxed as a Long. All three cases are identical, so kind changes nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolderKt;

public final class ParametersHolderProvider implements Function0 {
    public final int kind;
    public final long value;

    public ParametersHolderProvider(int kind, long value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ParametersHolderKt.parametersOf(this.value);
            case 1:
                return ParametersHolderKt.parametersOf(this.value);
            default:
                return ParametersHolderKt.parametersOf(this.value);
        }
    }
}
