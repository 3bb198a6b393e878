/*
 * Function bound to a TextFieldSelectionState; for any variant other than 0 it receives a
 * Throwable, ignores it, calls c on the captured state and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionCancelHandler implements Function1 {
    public final int variant;
    public final TextFieldSelectionState selectionState;

    public SelectionCancelHandler(TextFieldSelectionState textFieldSelectionState, int i) {
        this.variant = i;
        this.selectionState = textFieldSelectionState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Offset offset = (Offset) obj;
                throw null;
            default:
                // The cast to Throwable runs before c, so an argument of another type throws and c
                // is never called.
                Throwable throwable = (Throwable) obj;
                this.selectionState.c();
                return Unit.INSTANCE;
        }
    }
}
