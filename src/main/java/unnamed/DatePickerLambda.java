/*
 * Re-runs a Material 3 date picker composable on recomposition. The constructor captures the
 * picker's modifier, initial millis value, selection callback, selectable dates, calendar model,
 * year range and colors. invoke passes them unchanged to DatePickerKt.n, together with the
 * Composer taken from its first argument.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DatePickerLambda implements Function2 {
    public final Modifier modifier;
    public final long initialMillis;
    public final Function1 onDateSelected;
    public final SelectableDates selectableDates;
    public final CalendarModel calendarModel;
    public final IntRange yearRange;
    public final DatePickerColors colors;

    /**
     * The changed argument is not stored, and no field depends on it.
     */
    public DatePickerLambda(
            Modifier modifier,
            long initialSelectedDateMillis,
            kotlin.jvm.functions.Function1 onDateSelected,
            SelectableDates selectableDates,
            CalendarModel calendarModel,
            IntRange yearRange,
            DatePickerColors colors,
            int changed) {
        this.modifier = modifier;
        this.initialMillis = initialSelectedDateMillis;
        this.onDateSelected = onDateSelected;
        this.selectableDates = selectableDates;
        this.calendarModel = calendarModel;
        this.yearRange = yearRange;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The flags always come from the constant 7, never from a caller mask. Every invocation
        // therefore sends DatePickerKt.n the same changed value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        DatePickerKt.n(
                modifier,
                initialMillis,
                onDateSelected,
                selectableDates,
                calendarModel,
                yearRange,
                colors,
                composer,
                changedFlags);
        // The result is Unit.INSTANCE because Function2 must return something. The second argument
        // is never read.
        return Unit.INSTANCE;
    }
}
