/*
 * Zero-argument predicate over an OffsetProvider that reads its packed offset fresh on every call.
 */
package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;

import kotlin.jvm.functions.Function0;

public final class OffsetSpecifiedLambda implements Function0 {
    public final int classId;
    public final OffsetProvider offsetProvider;

    public OffsetSpecifiedLambda(OffsetProvider offsetProvider, int i) {
        this.classId = i;
        this.offsetProvider = offsetProvider;
    }

    @Override
    public final Object invoke() {
        // True unless the provided offset is the unspecified (NaN, NaN) value
        switch (this.classId) {
            case 0:
                // Masks the long from a() and compares it with a fixed constant. The two branches
                // are identical, so classId does not change the result.
                return Boolean.valueOf((this.offsetProvider.a() & 9223372034707292159L) != 9205357640488583168L);
            default:
                return Boolean.valueOf((this.offsetProvider.a() & 9223372034707292159L) != 9205357640488583168L);
        }
    }
}
