package unnamed;

import coil3.decode.Decoder;
import coil3.util.UtilsKt;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * All three kinds return the same CollectionsKt.U(factory) result. kind only decides whether
 * UtilsKt.a is read first.
 */
public final class DecoderFactoriesProvider implements Function0 {

    public final int kind;

    public final Decoder.Factory factory;

    public DecoderFactoriesProvider(Decoder.Factory factory, int i) {
        this.kind = i;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CollectionsKt.U(factory);
            case 1:
                return CollectionsKt.U(factory);
            default:
                // Value unused.
                Function1 utilsFunction = UtilsKt.a;
                return CollectionsKt.U(factory);
        }
    }
}
