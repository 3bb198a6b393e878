/*
 * Stores every argument of a call to DateRangePickerKt.c and replays that call each time it is
 * invoked as a Compose Function2 of (Composer, changed), returning Unit. The composer comes from
 * the first argument and the second is only cast-checked. The flags passed on are always computed
 * from the constant 1, so no change bits from the caller reach the picker call.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DateRangePickerLambda implements Function2 {
    public final Long startDate;
    public final Long endDate;
    public final long displayedMonth;
    public final int displayMode;
    public final Function2 onDatesChanged;
    public final Function1 onDisplayedMonthChange;
    public final CalendarModel calendarModel;
    public final IntRange yearRange;
    public final DatePickerFormatter dateFormatter;
    public final SelectableDates selectableDates;
    public final DatePickerColors colors;
    public final FocusRequester focusRequester;

    public DateRangePickerLambda(Long startDate, Long endDate, long displayedMonth, int displayMode, Function2 onDatesChanged, Function1 onDisplayedMonthChange, CalendarModel calendarModel, IntRange yearRange, DatePickerFormatter dateFormatter, SelectableDates selectableDates, DatePickerColors colors, FocusRequester focusRequester, int changed) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.displayedMonth = displayedMonth;
        this.displayMode = displayMode;
        this.onDatesChanged = onDatesChanged;
        this.onDisplayedMonthChange = onDisplayedMonthChange;
        this.calendarModel = calendarModel;
        this.yearRange = yearRange;
        this.dateFormatter = dateFormatter;
        this.selectableDates = selectableDates;
        this.colors = colors;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer throws ClassCastException here. The second
        // argument is cast to Integer before getClass, so a null there throws
        // NullPointerException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // No stored flags are merged in, so only bit 0 is set before updateChangedFlags. This is
        // the bit the other restart calls in this code add with changed | 1, and the result is the
        // same on every invocation.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        DateRangePickerKt.c(this.startDate, this.endDate, this.displayedMonth, this.displayMode, this.onDatesChanged, this.onDisplayedMonthChange, this.calendarModel, this.yearRange, this.dateFormatter, this.selectableDates, this.colors, this.focusRequester, composer, flags);
        return Unit.INSTANCE;
    }
}
