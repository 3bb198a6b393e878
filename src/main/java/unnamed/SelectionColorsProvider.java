/*
 * Returns one of two values held in the selection controller's e field: b for variant 1 and a for
 * every other variant. The value is read on each call, not captured at construction.
 */
package unnamed;

import androidx.compose.foundation.text.modifiers.SelectionController;

import kotlin.jvm.functions.Function0;

public final class SelectionColorsProvider implements Function0 {
    public final SelectionController selectionController;
    public final int variant;

    public SelectionColorsProvider(SelectionController selectionController, int variant) {
        this.variant = variant;
        this.selectionController = selectionController;
    }

    @Override
    public final Object invoke() {
        int i = variant;
        SelectionController selectionController = this.selectionController;
        switch (i) {
            case 0:
                return selectionController.e.a;
            case 1:
                return selectionController.e.b;
            default:
                // Any variant other than 1 reads the same value as variant 0.
                return selectionController.e.a;
        }
    }
}
