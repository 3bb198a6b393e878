/*
 * Replays a call to ValidatedStringTextFieldWithMandatory using the Composer given as invoke's
 * first argument; the second argument is ignored. Before the call, bit 0 of changedBits is set,
 * and both changedBits and otherChangedBits go through RecomposeScopeImplKt.updateChangedFlags.
 * Only defaultBits reaches the callee exactly as stored.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dorvofen.ui.compose.OutlinedTextFieldValidationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of ValidatedStringTextFieldWithMandatory so invoke can repeat the call with the
 * Composer it receives. The three int fields keep the bit layout the callee expects and are
 * copied, not computed.
 */
public final class OutlinedTextFieldContent implements Function2 {
    public final String text;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean isError;
    /**
     * The fields from label through supportingText are passed as Function2 values in the order
     * declared here, which is the order the callee receives them.
     */
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 supportingText;
    public final KeyboardOptions keyboardOptions;
    public final MutableInteractionSource interactionSource;
    public final int changedBits;
    public final int otherChangedBits;
    /**
     * Passed to the callee unchanged. Unlike the two change masks, it does not go through
     * updateChangedFlags.
     */
    public final int defaultBits;

    public OutlinedTextFieldContent(String text, Function1 onValueChange, Modifier modifier, boolean enabled,
            boolean isError, Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon,
            Function2 supportingText, KeyboardOptions keyboardOptions, MutableInteractionSource interactionSource,
            int changedBits, int otherChangedBits, int defaultBits) {
        this.text = text;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.isError = isError;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.supportingText = supportingText;
        this.keyboardOptions = keyboardOptions;
        this.interactionSource = interactionSource;
        this.changedBits = changedBits;
        this.otherChangedBits = otherChangedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // The callee fixes the argument order: the twelve stored values, then the Composer, then
        // the three int masks.
        OutlinedTextFieldValidationKt.ValidatedStringTextFieldWithMandatory(this.text, this.onValueChange, this.modifier, this.enabled, this.isError, this.label, this.placeholder, this.leadingIcon, this.trailingIcon, this.supportingText, this.keyboardOptions, this.interactionSource, (Composer)composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 0x1), RecomposeScopeImplKt.updateChangedFlags(this.otherChangedBits), this.defaultBits);
        // The callee's result is not used, and Unit is returned instead.
        return Unit.INSTANCE;
    }
}
