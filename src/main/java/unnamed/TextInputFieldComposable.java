/*
 * Calls TextInputField with the arguments stored at construction, adding the Composer passed to
 * invoke and two updated changed masks. invoke's second argument is unboxed and then dropped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.ui.components.inputfields.InputType;
import planday.ui.components.inputfields.TextInputFieldKt;

public final class TextInputFieldComposable implements Function2 {
    public final Modifier modifier;
    public final int maxLines;
    public final InputType inputType;
    public final String text;
    public final String hint;
    public final boolean enabled;
    public final boolean readOnly;
    public final String errorText;
    public final String label;
    public final Integer maxLength;
    public final Function1 onValueChange;
    public final Function0 onClick;
    /**
     * This first changed mask gets its low bit set in invoke before updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * This second changed mask goes through updateChangedFlags without the low bit being set.
     */
    public final int changedFlagsExtra;
    /**
     * Default flags go to TextInputField unchanged.
     */
    public final int defaultFlags;

    public TextInputFieldComposable(Modifier modifier, int maxLines, InputType inputType, String text, String hint, boolean enabled, boolean readOnly, String errorText, String label, Integer maxLength, Function1 onValueChange, Function0 onClick, int changedFlags, int changedFlagsExtra, int defaultFlags) {
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.inputType = inputType;
        this.text = text;
        this.hint = hint;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.errorText = errorText;
        this.label = label;
        this.maxLength = maxLength;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // For example, a stored mask of 6 enters updateChangedFlags as 7, while a
        // changedFlagsExtra of 6 enters as 6.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changedFlagsExtra = RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsExtra);
        // Arguments follow the constructor's order, with the Composer and the three masks last.
        TextInputFieldKt.TextInputField(this.modifier, this.maxLines, this.inputType, this.text, this.hint, this.enabled, this.readOnly, this.errorText, this.label, this.maxLength, this.onValueChange, this.onClick, composer, changedFlags, changedFlagsExtra, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
