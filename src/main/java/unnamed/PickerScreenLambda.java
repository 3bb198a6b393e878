/*
 * Replays one of four composable calls for the Compose runtime: variant 0 calls
 * DateRangePickerKt.d, 1 calls PinnedMessageListKt.e, 2 calls SelectCountryContent, and 3, the
 * default branch, calls SignUpPhoneAndLanguageScreen. Each constructor sets the variant and fills
 * the shared slots in the order its call needs, plus the caller's changed flags. invoke takes the
 * Composer from its first argument and ignores the second. It casts each slot back and passes the
 * stored flags, with bit 0 set, through updateChangedFlags.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.pinned.PinnedMessageListKt;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.common.state.pinned.PinnedMessageListState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.CoroutineScope;

import planday.feature.login.view.signup.screens.SignUpPhoneAndLanguageScreenKt;
import planday.feature.login.viewmodel.signup.SignUpScreenViewState;
import planday.feature.people.country.view.SelectCountryFragmentKt;
import planday.feature.people.country.viewmodel.SelectCountryViewState;

public final class PickerScreenLambda implements Function2 {
    // Selects which composable this lambda recomposes.
    public final int variant;
    /**
     * A LazyListState in variants 0 and 2, a PinnedMessageListState in variant 1 and the sign-up
     * view state in variant 3.
     */
    public final Object state;
    /**
     * The start Long in variant 0, a Modifier in 1, a CoroutineScope in 2 and a Function0 in 3.
     */
    public final Object firstValue;
    /**
     * The end Long in variant 0, a User in 1, the SelectCountryViewState in 2 and a Function1 in
     * 3.
     */
    public final Object secondValue;
    /**
     * A Function2 in variants 0 and 1 and a Function0 in 2 and 3, hence the base Function type and
     * a cast at each use.
     */
    public final Function callback;
    /**
     * A Function1 in all four variants, so it is passed without a cast.
     */
    public final Function1 listener;
    /**
     * The third to seventh slots hold the date-picker settings in variant 0: calendar model, year
     * range, formatter, selectable dates and colors. In the other variants they hold callbacks
     * whose arity differs per variant.
     */
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object fifthValue;
    public final Object sixthValue;
    public final Object seventhValue;
    /**
     * invoke ORs in 1 before use, so a stored 6 is passed to updateChangedFlags as 7, and 0 as 1.
     */
    public final int changed;

    /**
     * Variant 0. start and end are boxed Longs kept as plain Objects, so a null is stored as-is
     * and reaches DateRangePickerKt.d unchanged.
     */
    public PickerScreenLambda(LazyListState listState, Long start, Long end, Function2 callback, Function1 listener,
            CalendarModel calendarModel, IntRange yearRange, DatePickerFormatter formatter, SelectableDates dates,
            DatePickerColors colors, int changed) {
        this.variant = 0;
        this.state = listState;
        this.firstValue = start;
        this.secondValue = end;
        this.callback = callback;
        this.listener = listener;
        this.thirdValue = calendarModel;
        this.fourthValue = yearRange;
        this.fifthValue = formatter;
        this.sixthValue = dates;
        this.seventhValue = colors;
        this.changed = changed;
    }

    /**
     * Variant 2, although this is the second constructor: the variant number, not declaration
     * order, picks the case in invoke.
     */
    public PickerScreenLambda(LazyListState listState, CoroutineScope scope, SelectCountryViewState viewState,
            Function1 listener, Function0 callback, Function0 thirdValue, Function1 fourthValue, Function0 fifthValue,
            Function0 sixthValue, Function0 seventhValue, int changed) {
        this.variant = 2;
        this.state = listState;
        this.firstValue = scope;
        this.secondValue = viewState;
        this.listener = listener;
        this.callback = callback;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
        this.changed = changed;
    }

    /**
     * In variant 1, callback is the eighth parameter here and also the eighth argument of
     * PinnedMessageListKt.e. The slots follow that call's positions, not the field names.
     */
    public PickerScreenLambda(PinnedMessageListState listState, Modifier modifier, User user, Function1 listener,
            Function0 thirdValue, Function3 fourthValue, Function3 fifthValue, Function2 callback,
            Function2 sixthValue, Function2 seventhValue, int changed) {
        this.variant = 1;
        this.state = listState;
        this.firstValue = modifier;
        this.secondValue = user;
        this.listener = listener;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.callback = callback;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
        this.changed = changed;
    }

    /**
     * Variant 3, handled by the default branch. listener comes before secondValue both here and in
     * the screen call.
     */
    public PickerScreenLambda(SignUpScreenViewState.SignUpPhoneAndLanguageViewState viewState, Function0 firstValue,
            Function1 listener, Function1 secondValue, Function0 callback, Function1 thirdValue, Function0 fourthValue,
            Function1 fifthValue, Function0 sixthValue, Function1 seventhValue, int changed) {
        this.variant = 3;
        this.state = viewState;
        this.firstValue = firstValue;
        this.listener = listener;
        this.secondValue = secondValue;
        this.callback = callback;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Each case builds its call only from the slots its own constructor filled. A slot
                // holding another variant's type would fail its cast.
                DateRangePickerKt.d(
                    (LazyListState) this.state,
                    (Long) this.firstValue,
                    (Long) this.secondValue,
                    (Function2) this.callback,
                    this.listener,
                    (CalendarModel) this.thirdValue,
                    (IntRange) this.fourthValue,
                    (DatePickerFormatter) this.fifthValue,
                    (SelectableDates) this.sixthValue,
                    (DatePickerColors) this.seventhValue,
                    (Composer) obj,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                PinnedMessageListKt.e(
                    (PinnedMessageListState) this.state,
                    (Modifier) this.firstValue,
                    (User) this.secondValue,
                    this.listener,
                    (Function0) this.thirdValue,
                    (Function3) this.fourthValue,
                    (Function3) this.fifthValue,
                    (Function2) this.callback,
                    (Function2) this.sixthValue,
                    (Function2) this.seventhValue,
                    (Composer) obj,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                SelectCountryFragmentKt.SelectCountryContent((LazyListState) this.state, (CoroutineScope) this.firstValue, (SelectCountryViewState) this.secondValue, this.listener, (Function0) this.callback, (Function0) this.thirdValue, (Function1) this.fourthValue, (Function0) this.fifthValue, (Function0) this.sixthValue, (Function0) this.seventhValue, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Also handles any variant number other than 0 to 2.
            default:
                SignUpPhoneAndLanguageScreenKt.SignUpPhoneAndLanguageScreen((SignUpScreenViewState.SignUpPhoneAndLanguageViewState) this.state, (Function0) this.firstValue, this.listener, (Function1) this.secondValue, (Function0) this.callback, (Function1) this.thirdValue, (Function0) this.fourthValue, (Function1) this.fifthValue, (Function0) this.sixthValue, (Function1) this.seventhValue, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
