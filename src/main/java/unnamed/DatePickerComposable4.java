/*
 * Compose restart lambda for a date picker cell. When invoked with a Composer, it calls
 * DatePickerKt.m again with everything captured at construction: the text, modifier, selected and
 * current flags, click callback, enabled flag, description and colors.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerComposable4 implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final boolean selected;
    public final boolean current;
    public final Function0 onClick;
    public final boolean enabled;
    public final String description;
    public final DatePickerColors colors;

    public DatePickerComposable4(String text, Modifier modifier, boolean selected, boolean current, Function0 onClick, boolean enabled, String description, DatePickerColors colors, int n) {
        this.text = text;
        this.modifier = modifier;
        this.selected = selected;
        this.current = current;
        this.onClick = onClick;
        this.enabled = enabled;
        this.description = description;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // The changed flags are derived from the constant 49 through updateChangedFlags, not from
        // the second invoke argument, which is ignored. Every captured value is passed exactly as
        // it was stored.
        int n = RecomposeScopeImplKt.updateChangedFlags(49);
        DatePickerKt.m(this.text, this.modifier, this.selected, this.current, this.onClick, this.enabled, this.description, this.colors, composer, n);
        return Unit.INSTANCE;
    }
}
