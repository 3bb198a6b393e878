/*
 * Holds the arguments of a TextKt.c call so Compose can run it again as a function of a Composer
 * and an Integer of changed flags. invoke null-checks the Integer and forwards the stored
 * modifier, four long values, minLines, softWrap, maxLines, onTextLayout and style, in constructor
 * order, followed by the composer and a flag value. That flag value is built from a fixed 7, not
 * from any stored field or from the caller's Integer.
 */
package unnamed;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StyledTextComposable implements Function2 {
    public final Modifier modifier;
    public final long textColor;
    public final long hintColor;
    public final long selectedColor;
    public final long disabledColor;
    public final int minLines;
    public final boolean softWrap;
    public final int maxLines;
    public final Function1 onTextLayout;
    public final TextStyle style;

    public StyledTextComposable(Modifier modifier, long textColor, long hintColor, long selectedColor, long disabledColor, int minLines, boolean softWrap, int maxLines, Function1 onTextLayout, TextStyle style, int i) {
        this.modifier = modifier;
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.selectedColor = selectedColor;
        this.disabledColor = disabledColor;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        Integer changed = (Integer) changedValue;
        // Throws NullPointerException on a null Integer; the value itself is not read after that.
        changed.getClass();
        Composer composerInstance = (Composer) composer;
        int i = 7;
        // The changed mask is fixed: 7 | 1 is still 7, so updateChangedFlags receives 7 on every
        // call.
        int changedNext = RecomposeScopeImplKt.updateChangedFlags(i | 1);
        TextKt.c(this.modifier, this.textColor, this.hintColor, this.selectedColor, this.disabledColor, this.minLines, this.softWrap, this.maxLines, this.onTextLayout, this.style, composerInstance, changedNext);
        return Unit.INSTANCE;
    }
}
