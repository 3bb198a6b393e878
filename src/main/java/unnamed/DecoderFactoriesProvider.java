/*
 * When invoked as a Function0, supplies a Coil decoder factory wrapped in a list.
 */
package unnamed;

import coil3.decode.Decoder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * All three kinds return the same one-element list, listOf(factory).
 */
public final class DecoderFactoriesProvider implements Function0 {

    /**
     * Only steers the switch in invoke; any value other than 0 and 1 reaches the default branch.
     */
    public final int kind;

    public final Decoder.Factory factory;

    public DecoderFactoriesProvider(Decoder.Factory factory, int kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Each call builds a new list, so two calls give distinct list objects that hold
                // the same factory.
                return CollectionsKt.listOf(factory);
            case 1:
                return CollectionsKt.listOf(factory);
            default:
                // Value unused.
                return CollectionsKt.listOf(factory);
        }
    }
}
