/*
 * Restart function for DatePickerKt.j: on each call it re-runs j with the captured modifier, the
 * three booleans, the year picker text, the three click callbacks and the colours, composing into
 * the Composer it is given.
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

public final class DatePickerComposable2 implements Function2 {
    public final Modifier modifier;
    public final boolean nextAvailable;
    public final boolean previousAvailable;
    public final boolean yearPickerVisible;
    public final String yearPickerText;
    public final Function0 onNextClicked;
    public final Function0 onPreviousClicked;
    public final Function0 onYearPickerButtonClicked;
    public final DatePickerColors colors;

    /**
     * Arguments are stored in the order they are later passed to j, so changing either order
     * silently swaps same-typed values such as the three booleans or the three callbacks.
     */
    public DatePickerComposable2(Modifier modifier, boolean z, boolean z2, boolean z3, String str, Function0 function0, Function0 function02, Function0 function03, DatePickerColors datePickerColors, int i) {
        this.modifier = modifier;
        this.nextAvailable = z;
        this.previousAvailable = z2;
        this.yearPickerVisible = z3;
        this.yearPickerText = str;
        this.onNextClicked = function0;
        this.onPreviousClicked = function02;
        this.onYearPickerButtonClicked = function03;
        this.colors = datePickerColors;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags are the constant 7 rather than captured bits, so every restart sends
        // the same value through updateChangedFlags.
        int a = RecomposeScopeImplKt.updateChangedFlags(7);
        DatePickerKt.j(this.modifier, this.nextAvailable, this.previousAvailable, this.yearPickerVisible, this.yearPickerText, this.onNextClicked, this.onPreviousClicked, this.onYearPickerButtonClicked, this.colors, composer, a);
        return Unit.INSTANCE;
    }
}
