/*
 * Stores the full argument list of one OutlinedTextFieldKt.b call, twenty values plus four flag
 * ints, so the Compose runtime can re-run that call with a new Composer. Every field is final and
 * assigned once from the constructor, whose parameter order mirrors the call. invoke reads all the
 * fields and returns Unit. No value is checked here: the text, the callbacks, minLines and
 * maxLines are passed through exactly as given, so any checks on them happen in the called
 * function.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OutlinedTextFieldComposable implements Function2 {
    public final TextFieldColors $colors;
    public final boolean $enabled;
    public final boolean $isError;
    public final Function2 $leadingIcon;
    public final Function2 $label;
    /**
     * maxLines comes before minLines in both the constructor and the call. Both are int, so
     * swapping them would compile silently.
     */
    public final int $maxLines;
    public final int $minLines;
    public final Modifier $modifier;
    public final Function1 $onValueChange;
    public final Function2 $placeholder;
    public final boolean $readOnly;
    public final boolean $singleLine;
    public final Function2 $trailingIcon;
    public final String $value;
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final int $$changed3;
    public final MutableInteractionSource $interactionSource;
    public final KeyboardActions $keyboardActions;
    public final KeyboardOptions $keyboardOptions;
    public final Shape $shape;
    public final TextStyle $textStyle;
    public final VisualTransformation $visualTransformation;

    public OutlinedTextFieldComposable(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, boolean isError, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, Shape shape, TextFieldColors textFieldColors, int changed, int changed1, int changed2, int changed3) {
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$textStyle = textStyle;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$isError = isError;
        this.$visualTransformation = visualTransformation;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$singleLine = singleLine;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$interactionSource = interactionSource;
        this.$shape = shape;
        // The only field named differently from its constructor parameter, textFieldColors.
        this.$colors = textFieldColors;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$changed2 = changed2;
        this.$$changed3 = changed3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The four flag ints are treated differently: $$changed has bit 1 ORed in before
        // updateChangedFlags, $$changed1 and $$changed2 go through updateChangedFlags as stored,
        // and $$changed3 is passed raw. Example: a stored $$changed of 0 is sent as
        // updateChangedFlags(1).
        OutlinedTextFieldKt.b(this.$value, this.$onValueChange, this.$modifier, this.$enabled, this.$readOnly, this.$textStyle, this.$label, this.$placeholder, this.$leadingIcon, this.$trailingIcon, this.$isError, this.$visualTransformation, this.$keyboardOptions, this.$keyboardActions, this.$singleLine, this.$maxLines, this.$minLines, this.$interactionSource, this.$shape, this.$colors, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed2), this.$$changed3);
        return Unit.INSTANCE;
    }
}
