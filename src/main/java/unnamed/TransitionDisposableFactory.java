/*
 * DisposableEffect body for a Transition: given the effect scope, it returns a fresh onDispose
 * result bound to the captured transition, taken from TransitionKt's rememberTransition code for
 * variant 0 and from its updateTransition code for any other. DisposableEffect runs that result
 * when the effect leaves composition or restarts, so the transition work done then lives in those
 * TransitionKt classes.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TransitionKt$rememberTransition$lambda$2$0$$inlined$onDispose$1;
import androidx.compose.animation.core.TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class TransitionDisposableFactory implements Function1 {
    public final int variant;
    public final Transition transition;

    public TransitionDisposableFactory(Transition transition, int i) {
        this.variant = i;
        this.transition = transition;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Transition transition = this.transition;
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        IndexedLambda indexedLambda = TransitionKt.a;
        switch (i) {
            case 0:
                return new TransitionKt$rememberTransition$lambda$2$0$$inlined$onDispose$1(transition);
            default:
                return new TransitionKt$updateTransition$lambda$1$0$$inlined$onDispose$1(transition);
        }
    }
}
