/*
 * Captures every argument of one call to DateInputKt.b and replays that call each time it is
 * invoked with a Composer and an Integer. The constructor only stores values. invoke adds the
 * composer plus two normalized flag masks, so every repeated invoke renders with the same captured
 * modifier, date, callbacks, calendar model, validator, format, locale, colors and focus
 * requester. The Integer argument is read but plays no part in the call.
 */
package unnamed;

import androidx.compose.material3.DateInputKt;

public final class DateInputContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final java.lang.Long selectedDateMillis;
    public final kotlin.jvm.functions.Function1 onDateChanged;
    public final androidx.compose.material3.internal.CalendarModel calendarModel;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl headline;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl title;
    public final int startYear;
    public final androidx.compose.material3.DateInputValidator validator;
    public final androidx.compose.material3.internal.DateInputFormat dateFormat;
    public final java.util.Locale locale;
    public final androidx.compose.material3.DatePickerColors colors;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    /**
     * Flag bitmask as captured at construction; invoke sets bit 0 on a local copy before
     * normalizing it, so the stored value itself never changes between invocations.
     */
    public final int changedFlags;
    /**
     * Second mask, normalized without any extra bit and passed as the last argument of
     * DateInputKt.b.
     */
    public final int changedFlagsDefault;

    public DateInputContent(androidx.compose.ui.Modifier modifier, java.lang.Long selectedDateMillis, kotlin.jvm.functions.Function1 onDateChanged, androidx.compose.material3.internal.CalendarModel calendarModel, androidx.compose.runtime.internal.ComposableLambdaImpl headline, androidx.compose.runtime.internal.ComposableLambdaImpl title, int startYear, androidx.compose.material3.DateInputValidator validator, androidx.compose.material3.internal.DateInputFormat dateFormat, java.util.Locale locale, androidx.compose.material3.DatePickerColors colors, androidx.compose.ui.focus.FocusRequester focusRequester, int changedFlags, int changedFlagsDefault) {
        this.modifier = modifier;
        this.selectedDateMillis = selectedDateMillis;
        this.onDateChanged = onDateChanged;
        this.calendarModel = calendarModel;
        this.headline = headline;
        this.title = title;
        this.startYear = startYear;
        this.validator = validator;
        this.dateFormat = dateFormat;
        this.locale = locale;
        this.colors = colors;
        this.focusRequester = focusRequester;
        this.changedFlags = changedFlags;
        this.changedFlagsDefault = changedFlagsDefault;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        int currentComposer = ((Integer) p1).intValue();
        // OR-ing 1 sets bit 0 before updateChangedFlags normalizes the mask; for example, a
        // captured 0b110 goes in as 0b111.
        int realFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        int realFlagsDef = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlagsDefault);
        // Argument order must match DateInputKt.b exactly: the twelve captured values in
        // constructor order, then the composer, then the two masks.
        DateInputKt.b(modifier, selectedDateMillis, onDateChanged, calendarModel, headline, title, startYear, validator, dateFormat, locale, colors, focusRequester, composer, realFlags, realFlagsDef);
        return kotlin.Unit.INSTANCE;
    }
}
