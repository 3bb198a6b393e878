/*
 * Three-argument callback that casts its first argument to Throwable, so any other type fails
 * there, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class InsetsAnimationErrorHandler implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Throwable th = (Throwable) obj;
        return Unit.INSTANCE;
    }
}
