/*
 * Captures every argument of one OrbitTextField call and replays it when Compose invokes it as a
 * (Composer, Integer) function. The generic invoke casts and unboxes its arguments. The typed
 * invoke then copies each field into a local and passes them in the order the constructor took
 * them, adding recomputed change masks.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.ui.components.orbit.OrbitTextFieldKt;

public final class OrbitTextFieldLambda implements Function2 {
    public final Modifier modifier;
    public final int defaultFlags;
    public final Function2 trailingIcon;
    public final Function2 leadingIcon;
    public final String placeholder;
    public final Function1 onValueChange;
    /**
     * $changed and $changed1 are the two change masks for the call. changed1, despite its name, is
     * stored from the constructor's changed parameter and passed as an ordinary argument right
     * after iconResId.
     */
    public final int $changed;
    public final String value;
    public final int changed1;
    public final int $changed1;
    public final String supportingText;
    public final String helperText;
    public final KeyboardActions keyboardActions;
    public final KeyboardOptions keyboardOptions;
    public final boolean singleLine;
    public final boolean isError;
    public final boolean enabled;
    public final Function1 onFocusChange;
    public final Integer iconResId;
    public final Integer counterMax;
    public final Integer maxLines;
    public final boolean readOnly;
    public final String label;

    /**
     * Parameters are stored one to one except changed, which goes into changed1. The order here
     * must match the OrbitTextField call in invoke, because many neighbouring parameters share a
     * type and a swap would still compile.
     */
    public OrbitTextFieldLambda(final Modifier modifier, final KeyboardOptions keyboardOptions, final KeyboardActions keyboardActions, final String value, final String label, final String placeholder, final Integer maxLines, final String supportingText, final Integer counterMax, final String helperText, final boolean enabled, final boolean readOnly, final boolean singleLine, final boolean isError, final Integer iconResId, final int changed, final Function2 leadingIcon, final Function2 trailingIcon, final Function1 onValueChange, final Function1 onFocusChange, final int $changed, final int $changed1, final int defaultFlags) {
        this.modifier = modifier;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.value = value;
        this.label = label;
        this.placeholder = placeholder;
        this.maxLines = maxLines;
        this.supportingText = supportingText;
        this.counterMax = counterMax;
        this.helperText = helperText;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.isError = isError;
        this.iconResId = iconResId;
        this.changed1 = changed;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(final Object composerArg, final Object changedArg) {
        // A null changedArg throws NullPointerException on unboxing, and a composerArg that is not
        // a Composer throws ClassCastException.
        return this.invoke((Composer) composerArg, ((Integer) changedArg).intValue());
    }

    /**
     * The n argument is not read; the masks come only from the captured fields.
     */
    public final Unit invoke(final Composer composer, final int n) {
        final Modifier modifier = this.modifier;
        final KeyboardOptions keyboardOptions = this.keyboardOptions;
        final KeyboardActions keyboardActions = this.keyboardActions;
        final String value = this.value;
        final String label = this.label;
        final String placeholder = this.placeholder;
        final Integer maxLines = this.maxLines;
        final String supportingText = this.supportingText;
        final Integer counterMax = this.counterMax;
        final String helperText = this.helperText;
        final boolean enabled = this.enabled;
        final boolean readOnly = this.readOnly;
        final boolean singleLine = this.singleLine;
        final boolean isError = this.isError;
        final Integer iconResId = this.iconResId;
        final int changed1 = this.changed1;
        final Function2 leadingIcon = this.leadingIcon;
        final Function2 trailingIcon = this.trailingIcon;
        final Function1 onValueChange = this.onValueChange;
        final Function1 onFocusChange = this.onFocusChange;
        // Only the first mask gets bit 0 set before updateChangedFlags; the second is normalised
        // without it. For example, with both masks at 4, the first becomes updateChangedFlags(5)
        // while the second is updateChangedFlags(4).
        final int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 0x1);
        final int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        final int defaultFlags = this.defaultFlags;
        final Composer composer2 = composer;
        // Argument order mirrors the constructor: the composer follows onFocusChange, then come
        // the two masks and defaultFlags, which is forwarded as captured.
        OrbitTextFieldKt.OrbitTextField(modifier, keyboardOptions, keyboardActions, value, label, placeholder, maxLines, supportingText, counterMax, helperText, enabled, readOnly, singleLine, isError, iconResId, changed1, leadingIcon, trailingIcon, onValueChange, onFocusChange, composer2, changed2, changed3, defaultFlags);
        return Unit.INSTANCE;
    }
}
