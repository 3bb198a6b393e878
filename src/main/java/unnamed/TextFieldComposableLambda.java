/*
 * Replays a Material3 text field composable call from nineteen captured values whenever it is
 * invoked with a Composer and an Integer. Sixteen values are forwarded in constructor order as the
 * field's arguments. The last three become masks: changed with its lowest bit set and normalized,
 * changed2 normalized as is, and defaultFlags passed raw.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldComposableLambda implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    /**
     * enabled and singleLine are both booleans, and maxLines and minLines are both ints, so the
     * compiler would not catch either pair being swapped in the constructor or the call.
     */
    public final boolean enabled;
    public final TextStyle textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final Shape shape;
    public final TextFieldColors colors;
    /**
     * changed gets its lowest bit set before normalizing, while changed2 is normalized without it.
     * For example, 0 and 0 become updateChangedFlags(1) and updateChangedFlags(0).
     */
    public final int changed;
    public final int changed2;
    public final int defaultFlags;

    public TextFieldComposableLambda(String str, Function1 function1, Modifier modifier, boolean z, TextStyle textStyle, Function2 function2, Function2 function22, Function2 function23, VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean z2, int i, int i2, Shape shape, TextFieldColors textFieldColors, int i3, int i4, int i5) {
        this.value = str;
        this.onValueChange = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.textStyle = textStyle;
        this.label = function2;
        this.placeholder = function22;
        this.leadingIcon = function23;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.singleLine = z2;
        this.maxLines = i;
        this.minLines = i2;
        this.shape = shape;
        this.colors = textFieldColors;
        this.changed = i3;
        this.changed2 = i4;
        this.defaultFlags = i5;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Argument order must match the constructor's: value, callback, modifier, enabled, style,
        // the three slot lambdas, transformation, keyboard options and actions, singleLine,
        // maxLines, minLines, shape and colors.
        TextFieldKt.a(this.value, this.onValueChange, this.modifier, this.enabled, this.textStyle, this.label, this.placeholder, this.leadingIcon, this.visualTransformation, this.keyboardOptions, this.keyboardActions, this.singleLine, this.maxLines, this.minLines, this.shape, this.colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed2), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
