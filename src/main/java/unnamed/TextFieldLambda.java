/*
 * Replays a Compose BasicTextField call with all of its stored arguments when invoked with a
 * Composer, returning Unit. classId 0 selects the TextFieldValue overload and any other value the
 * String overload, so value must hold the matching type or the cast throws at invoke time rather
 * than at construction. Every other field is forwarded in the same position in both branches, and
 * the three masks are handled the same way in each.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    // Selects the BasicTextField overload: 0 for TextFieldValue, otherwise String.
    public final int classId;
    /**
     * Held as Object so that one class can serve both overloads.
     */
    public final Object value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    /**
     * Line limits are passed through here without any checks.
     */
    public final int maxLines;
    public final int minLines;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    /**
     * Stored as a ComposableLambdaImpl and given to BasicTextField as its decoration composable.
     */
    public final ComposableLambdaImpl decorationBox;
    /**
     * changed gets bit 0 set and passes through updateChangedFlags, changed1 passes through
     * updateChangedFlags unaltered, and changed2 is forwarded as stored.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public TextFieldLambda(Object value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly,
            TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine,
            int maxLines, int minLines, VisualTransformation visualTransformation, Function1 onTextLayout,
            MutableInteractionSource interactionSource, Brush cursorBrush, ComposableLambdaImpl decorationBox,
            int changed, int changed1, int changed2, int classId) {
        this.classId = classId;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Both branches compute the masks identically before the call, so a change to the mask
        // handling must be made in both to keep the overloads consistent.
        switch (this.classId) {
            case 0: {
                TextFieldValue textFieldValue = (TextFieldValue) this.value;
                Composer composer = (Composer) o;
                // For example, a stored changed of 6 becomes 6 | 1 = 7 before updateChangedFlags.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                BasicTextFieldKt.BasicTextField(textFieldValue, this.onValueChange, this.modifier, this.enabled,
                        this.readOnly, this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine,
                        this.maxLines, this.minLines, this.visualTransformation, this.onTextLayout,
                        this.interactionSource, this.cursorBrush, this.decorationBox, composer, updatedChanged,
                        updatedChanged1, this.changed2);
                return Unit.INSTANCE;
            }
            default: {
                // A TextFieldValue stored under a nonzero classId fails this cast, and a String
                // under classId 0 fails the cast above.
                String text = (String) this.value;
                Composer composer = (Composer) o;
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                BasicTextFieldKt.BasicTextField(text, this.onValueChange, this.modifier, this.enabled, this.readOnly,
                        this.textStyle, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines,
                        this.minLines, this.visualTransformation, this.onTextLayout, this.interactionSource,
                        this.cursorBrush, this.decorationBox, composer, updatedChanged, updatedChanged1,
                        this.changed2);
                return Unit.INSTANCE;
            }
        }
    }
}
