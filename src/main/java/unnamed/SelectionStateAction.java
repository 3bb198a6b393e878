package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind is fixed at construction. Any value other than 0 or 1 runs the default branch, which
 * returns Unit.INSTANCE.
 */
public final class SelectionStateAction implements Function0 {
    public final int kind;

    public final TextFieldSelectionState state;

    public SelectionStateAction(TextFieldSelectionState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.getClass();
                throw null;

            case 1:
                state.getClass();
                throw null;

            default:
                state.c();
                return Unit.INSTANCE;
        }
    }
}
