/*
 * Repeats a date-picker composable call each time Compose invokes this object with a Composer and
 * an Integer. It keeps nine values plus a changed mask from construction, and each invoke passes
 * them in constructor order to DatePickerKt.e with an updated mask, then returns Unit.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DatePickerWrapper implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Function0 onDateSelected;
    public final boolean isSelectable;
    public final boolean showModeToggle;
    public final boolean showHeader;
    public final boolean showFooter;
    public final String headline;
    public final DatePickerColors colors;
    /**
     * Changed mask captured from the first call; because it is final, every invoke starts from the
     * same value.
     */
    public final int changed;

    public DatePickerWrapper(String label, boolean enabled, Function0 onDateSelected, boolean isSelectable,
            boolean showModeToggle, boolean showHeader, boolean showFooter, String headline,
            DatePickerColors colors, int changed) {
        this.label = label;
        this.enabled = enabled;
        this.onDateSelected = onDateSelected;
        this.isSelectable = isSelectable;
        this.showModeToggle = showModeToggle;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.headline = headline;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORing in 1 sets the lowest bit, which Compose treats as a forced call, so the function
        // runs instead of skipping; updateChangedFlags then recomputes the per-parameter bits for
        // this repeat call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        DatePickerKt.e(label, enabled, onDateSelected, isSelectable, showModeToggle, showHeader, showFooter,
                headline, colors, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
