/*
 * Zero-argument callbacks over a text field selection manager, picked by kind: kind 0 returns the
 * negation of the manager's C field, kind 1 selects the whole text, and other kinds run the
 * manager's g callback if it is set.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionLambda implements Function0 {
    public final int kind;
    public final TextFieldSelectionManager manager;

    public SelectionLambda(TextFieldSelectionManager textFieldSelectionManager, int kind) {
        this.kind = kind;
        this.manager = textFieldSelectionManager;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Returns a boxed Boolean, TRUE when C is false, so callers get an Object rather
                // than a primitive.
                if (!manager.C) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            case 1: {
                // Select the whole text
                TextFieldSelectionManager manager = this.manager;
                // For a text of length 5 the range is 0 to 5, covering every character; an empty
                // text gives 0 to 0.
                TextFieldValue value = TextFieldSelectionManager.g(manager.q().a, TextRangeKt.a(0, manager.q().a.b.length()));
                // Hands the new value to the c callback first, then copies its selection into x
                // and v.
                manager.c.invoke(value);
                long selection = value.b;
                manager.x = new TextRange(selection);
                manager.v = TextFieldValue.a(manager.v, null, selection, 5);
                manager.j(true);
                return Unit.INSTANCE;
            }
            default: {
                Function0 callback = this.manager.g;
                // g may be null; then nothing runs and Unit is still returned.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
