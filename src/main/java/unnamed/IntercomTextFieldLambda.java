/*
 * Holds every argument of one of two outlined text field composables so Compose can replay it as a
 * Function2 of a Composer and a changed int. Each constructor fixes type. The TextFieldValue
 * constructor sets 1, and its replay goes to OutlinedTextFieldKt.a. The String constructor sets 0,
 * and its replay goes to IntercomOutlinedTextFieldKt.a. The two variants share fields, with value
 * and slotOrPadding holding different types per constructor, so invoke casts them back according
 * to type. Type 1 updates the flag words here, while type 0 hands the raw words and the incoming
 * int to the Intercom function.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import io.intercom.android.sdk.views.compose.IntercomOutlinedTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IntercomTextFieldLambda implements Function2 {
    /**
     * Holds a TextFieldValue when type is 1 and a String when type is 0; invoke's cast depends on
     * this pairing, and a mismatch throws ClassCastException.
     */
    public final Object value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean readOnly;
    public final Function2 trailingIcon;
    // a Function2 slot for the material text field, the content padding for the Intercom one
    public final Object slotOrPadding;
    public final int minLines;
    /**
     * The first of three changed bitmasks. Only the type 1 path sets bit 0 on it before
     * updateChangedFlags.
     */
    public final int changed;
    public final MutableInteractionSource interactionSource;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * The second and third bitmasks (changed1, changed2) are updated without any extra bit on the
     * type 1 path, and passed raw on the type 0 path.
     */
    public final int changed1;
    public final int maxLines;
    public final int changed2;
    /**
     * Forwarded as stored in both variants.
     */
    public final int defaultFlags;
    public final boolean enabled;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final boolean isError;
    /**
     * 0 from the String constructor and 1 from the TextFieldValue constructor; invoke's default
     * branch handles 1.
     */
    public final int type;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;

    public IntercomTextFieldLambda(TextFieldValue textFieldValue, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 extraSlot, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, MutableInteractionSource mutableInteractionSource, Shape shape, TextFieldColors textFieldColors, int changed, int changed1, int changed2, int defaultFlags) {
        // The material variant: its replay ends in OutlinedTextFieldKt.a, and its extra slot must
        // be a Function2.
        this.type = 1;
        this.value = textFieldValue;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        // The extra Function2 slot goes into the shared field and is cast back to Function2 in
        // invoke.
        this.slotOrPadding = extraSlot;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = mutableInteractionSource;
        this.shape = shape;
        this.colors = textFieldColors;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The Intercom variant. Its parameter order differs from the other constructor: it has no
     * extra slot after trailingIcon, and a PaddingValues comes after the colors.
     */
    public IntercomTextFieldLambda(String text, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, MutableInteractionSource mutableInteractionSource, Shape shape, TextFieldColors textFieldColors, PaddingValues paddingValues, int changed, int changed1, int changed2, int defaultFlags) {
        this.type = 0;
        this.value = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.isError = isError;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.interactionSource = mutableInteractionSource;
        this.shape = shape;
        this.colors = textFieldColors;
        // The padding shares the slot field with the material variant's Function2, and is cast
        // back to PaddingValues in case 0.
        this.slotOrPadding = paddingValues;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches read the same fields, and only the target function and the handling of the
        // flags differ.
        switch (this.type) {
            case 0:
                String text = (String) this.value;
                Function1 onChange = this.onValueChange;
                Modifier textModifier = this.modifier;
                boolean isEnabled = this.enabled;
                Function2 trailing = this.trailingIcon;
                int secondChanged = this.changed1;
                PaddingValues paddingValues = (PaddingValues) this.slotOrPadding;
                int firstChanged = this.changed;
                Composer composer = (Composer) composerArg;
                // The incoming int is unboxed and forwarded, so a null argument throws
                // NullPointerException here.
                int intValue = ((Integer) changedArg).intValue();
                // Returns whatever IntercomOutlinedTextFieldKt.a returns. The stored changed,
                // changed1, changed2 and defaultFlags go in raw, and the composer and incoming int
                // go last.
                return IntercomOutlinedTextFieldKt.a(text, onChange, textModifier, isEnabled, this.readOnly, this.textStyle, this.label, this.placeholder, this.leadingIcon, trailing, this.isError, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, paddingValues, firstChanged, secondChanged, this.changed2, this.defaultFlags, composer, intValue);
            default:
                TextFieldValue textFieldValue = (TextFieldValue) this.value;
                Function1 valueChangeHandler = this.onValueChange;
                Modifier fieldModifier = this.modifier;
                boolean fieldEnabled = this.enabled;
                boolean fieldReadOnly = this.readOnly;
                TextStyle style = this.textStyle;
                Function2 labelContent = this.label;
                Function2 placeholderContent = this.placeholder;
                Function2 leadingContent = this.leadingIcon;
                Function2 trailingContent = this.trailingIcon;
                Object slot = this.slotOrPadding;
                boolean error = this.isError;
                int changedValue = this.changed;
                Composer fieldComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Example: a stored changed of 4 (binary 100) becomes 5 before the update. The
                // other two words are updated as stored.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changedValue | 1);
                int updatedChanged1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
                // In this call, the composer and the three updated words sit between colors and
                // defaultFlags, unlike the Intercom call, which takes the composer and int last.
                OutlinedTextFieldKt.a(textFieldValue, valueChangeHandler, fieldModifier, fieldEnabled, fieldReadOnly, style, labelContent, placeholderContent, leadingContent, trailingContent, (Function2) slot, error, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.interactionSource, this.shape, this.colors, fieldComposer, updatedChanged, updatedChanged1, updatedChanged2, this.defaultFlags);
                // Always returns Unit.INSTANCE, unlike the Intercom variant.
                return Unit.INSTANCE;
        }
    }
}
