/*
 * No-argument callback that calls J on the wrapped Recomposer and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class RecomposerAction implements Function0 {
    public final int kind;
    public final Recomposer recomposer;

    public RecomposerAction(Recomposer recomposer, int n) {
        this.kind = n;
        this.recomposer = recomposer;
    }

    @Override
    public final Object invoke() {
        // Every kind, the listed default and case 0 alike, ends in the same recomposer.J() call,
        // so kind does not change the behaviour.
        switch (this.kind) {
            default: {
                MutableStateFlow mutableStateFlow = Recomposer.A;
                this.recomposer.J();
                return Unit.INSTANCE;
            }
            case 0: 
        }
        MutableStateFlow mutableStateFlow = Recomposer.A;
        this.recomposer.J();
        return Unit.INSTANCE;
    }
}
