/*
 * Wraps a stored composable lambda as a three-argument function of scope, composer and change
 * flags, passing its fixed item index as the extra second argument. Each call completes the scope
 * bits of the flags, then either runs the content or skips the group.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LazyItemComposableLambda implements Function3 {

    public final ComposableLambdaImpl content;
    /**
     * Sent unchanged as the second argument on every invocation.
     */
    public final int index;

    public LazyItemComposableLambda(final ComposableLambdaImpl content, final int index) {
        this.content = content;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(final Object scopeObject, final Object composerObject, final Object changedObject) {
        final LazyItemScope scope = (LazyItemScope) scopeObject;
        final Composer composer = (Composer) composerObject;
        int intValue2 = (Integer) changedObject;
        // Record whether the scope changed unless the caller already supplied that bit
        if ((intValue2 & 6) == 0) {
            // For incoming flags 16, this yields 20 or 18; with 18, the mask 19 gives 18, so false
            // is passed below.
            intValue2 |= composer.M(scope) ? 4 : 2;
        }
        // Run the content unless nothing changed and the group can be skipped
        if (composer.q(intValue2 & 1, (intValue2 & 19) != 18)) {
            Integer integer = index;
            // Masking with 14 keeps bits 1 to 3, so 20 becomes 4.
            Integer integer1 = intValue2 & 14;
            content.invoke(scope, integer, composer, integer1);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
