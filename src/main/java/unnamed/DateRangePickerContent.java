/*
 * Restart callback for a date range picker. Each invocation redraws by passing all ten captured
 * values, unchanged, to DateRangePickerKt.b along with the supplied Composer. The values are fixed
 * at construction, so a recomposition through this object sees the state from the composition that
 * created it. The int given as invoke's second argument is only type-checked.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DateRangePickerContent implements Function2 {
    public final Long initialSelectedMillis;
    public final Long selectedEndMillis;
    public final long locale;
    public final Function2 dayContent;
    public final Function1 onSelect;
    public final CalendarModel calendarModel;
    public final IntRange yearRange;
    public final DatePickerFormatter formatter;
    public final SelectableDates selectableDates;
    public final DatePickerColors colors;

    public DateRangePickerContent(Long initialSelectedMillis, Long selectedEndMillis, long locale, Function2 dayContent, Function1 onSelect, CalendarModel calendarModel, IntRange yearRange, DatePickerFormatter formatter, SelectableDates selectableDates, DatePickerColors colors, int flags) {
        this.initialSelectedMillis = initialSelectedMillis;
        this.selectedEndMillis = selectedEndMillis;
        this.locale = locale;
        this.dayContent = dayContent;
        this.onSelect = onSelect;
        this.calendarModel = calendarModel;
        this.yearRange = yearRange;
        this.formatter = formatter;
        this.selectableDates = selectableDates;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Casting the second argument checks that it is a non-null Integer, throwing
        // ClassCastException or NullPointerException otherwise. Its value is then discarded.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The flags come from the constant 1 rather than from the incoming value, so bit 0 is set
        // on every invocation.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        DateRangePickerKt.b(this.initialSelectedMillis, this.selectedEndMillis, this.locale, this.dayContent, this.onSelect, this.calendarModel, this.yearRange, this.formatter, this.selectableDates, this.colors, composer, changed);
        return Unit.INSTANCE;
    }
}
