/*
 * Holds every argument of one CoreTextField call so Compose can run the same text field again when
 * its scope recomposes. The constructor copies all eighteen values into final fields. Invoke
 * passes them back in the same order, together with the composer it receives and two recomputed
 * changed masks. Nothing is changed after construction, so each rerun uses the values captured
 * when the lambda was built.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CoreTextFieldLambda implements Function2 {
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final VisualTransformation visualTransformation;
    public final Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final ImeOptions imeOptions;
    public final KeyboardActions keyboardActions;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * The decoration box is kept as the ComposableLambdaImpl it was given and is passed straight
     * through, so the text field wraps its content in that same lambda on every rerun.
     */
    public final ComposableLambdaImpl decorationBox;
    /**
     * CoreTextField takes two changed masks after the composer. This one fills the first slot, and
     * changed1 fills the second.
     */
    public final int changed;
    public final int changed1;

    public CoreTextFieldLambda(TextFieldValue textFieldValue, Function1 onValueChange, Modifier modifier, TextStyle textStyle, VisualTransformation visualTransformation, Function1 onTextLayout, MutableInteractionSource mutableInteractionSource, Brush brush, boolean softWrap, int maxLines, int minLines, ImeOptions imeOptions, KeyboardActions keyboardActions, boolean enabled, boolean readOnly, ComposableLambdaImpl composableLambdaImpl, int changed, int changed1) {
        this.value = textFieldValue;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = mutableInteractionSource;
        this.cursorBrush = brush;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.imeOptions = imeOptions;
        this.keyboardActions = keyboardActions;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.decorationBox = composableLambdaImpl;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // Only the first mask gets bit 1 set. For example, a stored 0b110 becomes 0b111 before
        // updating, while changed1 is passed to updateChangedFlags as stored.
        int changedFlags = this.changed | 1;
        int changedFlags1 = this.changed1;
        // Each mask goes through updateChangedFlags separately. This result fills the first mask
        // slot, and the second is computed inline in the call below.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
        CoreTextFieldKt.CoreTextField(this.value, this.onValueChange, this.modifier, this.textStyle, this.visualTransformation, this.onTextLayout, this.interactionSource, this.cursorBrush, this.softWrap, this.maxLines, this.minLines, this.imeOptions, this.keyboardActions, this.enabled, this.readOnly, this.decorationBox, (Composer) composerArg, updatedFlags, RecomposeScopeImplKt.updateChangedFlags(changedFlags1));
        return Unit.INSTANCE;
    }
}
