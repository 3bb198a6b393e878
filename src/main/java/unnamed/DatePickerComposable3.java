/*
 * Calls one of two date picker functions with arguments captured at construction. invoke receives
 * a Composer and an int and ignores the int. It forwards the stored values to DatePickerKt.k when
 * kind is 0 and to DatePickerKt.i otherwise. Several Object fields hold different types depending
 * on which constructor ran, and each branch casts them back, so the constructor and the branch
 * must agree. The two branches also use the stored flags differently: one passes them as an
 * ordinary argument, the other uses them as the changed mask.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.SelectedRangeInfo;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DatePickerComposable3 implements Function2 {
    public final int kind;
    /**
     * Holds a Function1 under kind 0 and a CalendarMonth under kind 1. A value of the other type
     * would make invoke's cast throw ClassCastException.
     */
    public final Object primary;
    public final Function1 onDaySelected;
    public final long timeInMillis;
    public final Long selectedDate;
    /**
     * Holds a CalendarModel under kind 0 and a Long, passed right after selectedDate, under kind
     * 1.
     */
    public final Object secondary;
    /**
     * Holds an IntRange under kind 0 and a SelectedRangeInfo under kind 1.
     */
    public final Object extra;
    public final DatePickerFormatter formatter;
    public final SelectableDates dates;
    public final DatePickerColors colors;
    /**
     * Holds a FocusRequester under kind 0 and a Locale under kind 1.
     */
    public final Object focusOrLocale;
    /**
     * Kind 0 hands this to k as a plain argument. Kind 1 ORs in 1 and uses the result as the
     * changed mask for i.
     */
    public final int flags;

    // constructor for kind == 0
    public DatePickerComposable3(
        Long selectedDate,
        long timeInMillis,
        int flags,
        Function1 onDaySelected,
        Function1 primary,
        CalendarModel secondary,
        IntRange extra,
        DatePickerFormatter formatter,
        SelectableDates dates,
        DatePickerColors colors,
        FocusRequester focusOrLocale,
        int ignored
    ) {
        this.kind = 0;
        this.selectedDate = selectedDate;
        this.timeInMillis = timeInMillis;
        this.flags = flags;
        this.onDaySelected = onDaySelected;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.formatter = formatter;
        this.dates = dates;
        this.colors = colors;
        this.focusOrLocale = focusOrLocale;
    }

    // constructor for kind == 1
    public DatePickerComposable3(
        CalendarMonth primary,
        Function1 onDaySelected,
        long timeInMillis,
        Long selectedDate,
        Long secondary,
        SelectedRangeInfo extra,
        DatePickerFormatter formatter,
        SelectableDates dates,
        DatePickerColors colors,
        Locale focusOrLocale,
        int flags
    ) {
        this.kind = 1;
        this.primary = primary;
        this.onDaySelected = onDaySelected;
        this.timeInMillis = timeInMillis;
        this.selectedDate = selectedDate;
        this.secondary = secondary;
        this.extra = extra;
        this.formatter = formatter;
        this.dates = dates;
        this.colors = colors;
        this.focusOrLocale = focusOrLocale;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only kinds 0 and 1 are ever set by the constructors, so default always means kind 1.
        switch (this.kind) {
            case 0: {
                // The second argument is unboxed and then discarded, so it must be a non-null
                // Integer. The mask sent on comes from updateChangedFlags instead.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Kind 0 builds its changed mask from 1 alone, so neither the caller's int nor the
                // stored flags affect it.
                int ignored = RecomposeScopeImplKt.updateChangedFlags(1);
                Long selectedDate = this.selectedDate;
                long timeInMillis = this.timeInMillis;
                int flags = this.flags;
                Function1 onDaySelected = this.onDaySelected;
                Function1 primary = (Function1) this.primary;
                CalendarModel secondary = (CalendarModel) this.secondary;
                IntRange extra = (IntRange) this.extra;
                FocusRequester focusRequester = (FocusRequester) this.focusOrLocale;
                Composer composer2 = composer;
                DatePickerFormatter formatter = this.formatter;
                SelectableDates dates = this.dates;
                DatePickerColors colors = this.colors;
                FocusRequester focusOrLocale = focusRequester;
                // Arguments follow the kind 0 constructor's order, with the Composer and the mask
                // appended last.
                DatePickerKt.k(selectedDate, timeInMillis, flags, onDaySelected, primary, secondary, extra, formatter, dates, colors, focusOrLocale, composer2, ignored);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) p1;
                ((Integer) p2).intValue();
                // Kind 1 sets the low bit of the stored flags before updateChangedFlags; for
                // example, stored flags of 6 enter as 7.
                int ignored2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                CalendarMonth primary2 = (CalendarMonth) this.primary;
                Function1 onDaySelected2 = this.onDaySelected;
                long timeInMillis2 = this.timeInMillis;
                Long selectedDate2 = this.selectedDate;
                Long secondary2 = (Long) this.secondary;
                SelectedRangeInfo extra2 = (SelectedRangeInfo) this.extra;
                Composer composer4 = composer3;
                DatePickerFormatter formatter2 = this.formatter;
                SelectableDates dates2 = this.dates;
                DatePickerColors colors2 = this.colors;
                Locale focusOrLocale = (Locale) this.focusOrLocale;
                // Arguments follow the kind 1 constructor's order, with the Composer and the mask
                // appended last.
                DatePickerKt.i(primary2, onDaySelected2, timeInMillis2, selectedDate2, secondary2, extra2, formatter2, dates2, colors2, focusOrLocale, composer4, ignored2);
                return Unit.INSTANCE;
            }
        }
    }
}
