/*
 * For any kind other than 0, each invoke reads the animation duration scale from the captured
 * coroutine scope's current context.
 */
package unnamed;

import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class AnimateScopeLambda implements Function0 {
    // Selects which body runs.
    public final int kind;
    public final CoroutineScope scope;

    public AnimateScopeLambda(CoroutineScope coroutineScope, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                throw null;
            default:
                // The scale is looked up on every call rather than cached at construction, so it
                // follows whatever the scope's context holds at that moment.
                return SuspendAnimationKt.getDurationScale(this.scope.getCoroutineContext());
        }
    }
}
