/*
 * Captures every argument of a DateRangePickerDefaults call so Compose can replay it as a
 * Function2 of a Composer and a changed int. Invoking it recomputes both flag words with
 * RecomposeScopeImplKt.updateChangedFlags and replays the call through defaults.a. The replay uses
 * the stored values and the supplied composer, then returns Unit. All captured fields are final,
 * so every replay passes the same arguments.
 */
package unnamed;

import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateRangePickerLambda2 implements Function2 {
    public final DateRangePickerDefaults defaults;
    public final Long startDateMillis;
    public final Long endDateMillis;
    public final int displayMode;
    public final DatePickerFormatter dateFormatter;
    public final Modifier modifier;
    public final long contentColor;
    public final String startText;
    public final String endText;
    public final ComposableLambdaImpl firstContent;
    public final ComposableLambdaImpl secondContent;
    public final ComposableLambdaImpl thirdContent;
    public final Locale locale;
    /**
     * The caller's change bitmask; invoke sets bit 0 on it before updating.
     */
    public final int changed;
    /**
     * The second flag word; unlike changed, it gets no extra bit before updateChangedFlags.
     */
    public final int defaultFlags;

    public DateRangePickerLambda2(DateRangePickerDefaults dateRangePickerDefaults, Long startDateMillis, Long endDateMillis, int displayMode, DatePickerFormatter datePickerFormatter, Modifier modifier, long contentColor, String startText, String endText, ComposableLambdaImpl firstContent, ComposableLambdaImpl secondContent, ComposableLambdaImpl thirdContent, Locale locale, int changed, int defaultFlags) {
        this.defaults = dateRangePickerDefaults;
        this.startDateMillis = startDateMillis;
        this.endDateMillis = endDateMillis;
        this.displayMode = displayMode;
        this.dateFormatter = datePickerFormatter;
        this.modifier = modifier;
        this.contentColor = contentColor;
        this.startText = startText;
        this.endText = endText;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.locale = locale;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Example: a stored changed of 6 (binary 110) becomes 7 before the update, and a stored 7
        // stays 7.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int updatedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // The stored values are passed in constructor order, with the composer and the two updated
        // flag words appended last; reordering either list would hand defaults.a mismatched
        // arguments.
        this.defaults.a(this.startDateMillis, this.endDateMillis, this.displayMode, this.dateFormatter, this.modifier, this.contentColor, this.startText, this.endText, this.firstContent, this.secondContent, this.thirdContent, this.locale, composer, updatedChanged, updatedDefaults);
        return Unit.INSTANCE;
    }
}
