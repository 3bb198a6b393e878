/*
 * Handles a tap on a legacy text field at the given Offset. When legacyTextFieldState.b() is false
 * it calls focusRequester.a(). Otherwise, unless the field is read-only, it calls a() on the
 * keyboard controller if one is present. If b() then holds and the field is enabled, the handle
 * state decides what happens next. Outside Selection, the tap becomes a collapsed cursor sent
 * through the state's value callback. In Selection, the offset goes to the selection manager.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextFieldTapHandler implements Function1 {
    public final LegacyTextFieldState legacyTextFieldState;
    public final FocusRequester focusRequester;
    public final boolean readOnly;
    public final boolean enabled;
    public final TextFieldSelectionManager selectionManager;
    public final OffsetMapping offsetMapping;

    public TextFieldTapHandler(LegacyTextFieldState legacyTextFieldState, FocusRequester focusRequester,
            boolean readOnly, boolean enabled, TextFieldSelectionManager selectionManager,
            OffsetMapping offsetMapping) {
        this.legacyTextFieldState = legacyTextFieldState;
        this.focusRequester = focusRequester;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.selectionManager = selectionManager;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object argument) {
        Offset offset = (Offset) argument;
        LegacyTextFieldState legacyTextFieldState = this.legacyTextFieldState;
        if (!legacyTextFieldState.b()) {
            FocusRequester companion = FocusRequester.b;
            this.focusRequester.a();
        } else if (!this.readOnly) {
            SoftwareKeyboardController softwareKeyboardController = legacyTextFieldState.c;
            // The keyboard controller may be null, and in that case this branch does nothing.
            if (softwareKeyboardController != null) {
                softwareKeyboardController.a();
            }
        }
        if (legacyTextFieldState.b() && enabled) {
            if (legacyTextFieldState.a() != HandleState.Selection) {
                TextLayoutResultProxy textLayoutResultProxy = legacyTextFieldState.d();
                // Without a layout result the tap cannot be mapped, so the value and handle state
                // stay as they were.
                if (textLayoutResultProxy != null) {
                    long position = offset.a;
                    EditProcessor editProcessor = legacyTextFieldState.d;
                    ValueChangeCallback valueChangeCallback = legacyTextFieldState.v;
                    int layoutOffset = textLayoutResultProxy.b(position, true);
                    // The layout offset goes through offsetMapping.a before use. If the layout
                    // gives 5 and the mapping returns 3, the new value's range runs from 3 to 3, a
                    // collapsed cursor.
                    int mappedOffset = offsetMapping.a(layoutOffset);
                    // Only the selection argument is new here. The other arguments are null or
                    // taken from the processor's current value.
                    valueChangeCallback.invoke(
                            TextFieldValue.a(editProcessor.a, null, TextRangeKt.a(mappedOffset, mappedOffset), 5));
                    // Cursor is set only when the text is non-empty, so an empty field keeps its
                    // previous handle state.
                    if (legacyTextFieldState.a.a.b.length() > 0) {
                        HandleState handleState = HandleState.Cursor;
                        ((SnapshotMutableStateImpl) legacyTextFieldState.k).setValue(handleState);
                    }
                }
            } else {
                // While the handle state is Selection, the tap offset is passed to
                // selectionManager.i and the cursor is not moved here.
                selectionManager.i(offset);
            }
        }
        return Unit.INSTANCE;
    }
}
