/*
 * Replays one of five composable calls from a long, two captured objects and an int, with kind
 * choosing the call. Kind 0 draws a compact shift block's trailing element, and kinds 1 and 2 call
 * the date picker and date range picker defaults. Kind 3 draws the swap shift list, and any other
 * kind calls the upload-file question header. The model and weight slots are typed Object and hold
 * different things per kind, and flags is a changed mask in some kinds but an ordinary argument in
 * others.
 */
package unnamed;

import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import io.intercom.android.sdk.survey.QuestionState;
import io.intercom.android.sdk.survey.ui.questiontype.files.UploadFileQuestionHeaderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.feature.transactions.swap.shifts.view.SwapTransactionShiftListKt;
import planday.feature.transactions.swap.shifts.viewmodel.SwapShiftListViewModel;
import planday.ui.components.objectitems.CompactShiftInfoBlockKt;
import planday.ui.components.objectitems.CompactShiftInfoBlockTrailingElement;

public final class ShiftComposableLambda implements Function2 {
    public final int kind;
    /**
     * Passed unchanged to every target; only in kind 3 is it the first argument.
     */
    public final long size;
    public final Object model;
    public final Object weight;
    public final int flags;

    /**
     * Kind 3 form: the view model goes into model and the Function0 callback into weight.
     */
    public ShiftComposableLambda(long j, SwapShiftListViewModel swapShiftListViewModel, Function0 function0, int i) {
        this.kind = 3;
        this.size = j;
        this.model = swapShiftListViewModel;
        this.weight = function0;
        this.flags = i;
    }

    /**
     * Kind comes from the last parameter, so this form serves whichever kind the caller names.
     * Example: kind 1 with a DatePickerDefaults as obj and i of 5 later calls b(5, modifier, size,
     * ...).
     */
    public ShiftComposableLambda(Modifier modifier, Object obj, long j, int i, int i2, int i3) {
        this.kind = i3;
        this.model = obj;
        this.flags = i;
        this.weight = modifier;
        this.size = j;
    }

    /**
     * Kind 4 form: the question state goes into model and the font weight into weight.
     */
    public ShiftComposableLambda(QuestionState questionState, FontWeight fontWeight, long j, int i) {
        this.kind = 4;
        this.model = questionState;
        this.weight = fontWeight;
        this.size = j;
        this.flags = i;
    }

    /**
     * Kind 0 form: the trailing element goes into model and the Function1 callback into weight.
     */
    public ShiftComposableLambda(CompactShiftInfoBlockTrailingElement compactShiftInfoBlockTrailingElement, long j, Function1 function1, int i) {
        this.kind = 0;
        this.model = compactShiftInfoBlockTrailingElement;
        this.size = j;
        this.weight = function1;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.flags;
        Object obj3 = this.weight;
        Object obj4 = this.model;
        switch (i) {
            case 0:
                CompactShiftInfoBlockTrailingElement compactShiftInfoBlockTrailingElement = (CompactShiftInfoBlockTrailingElement) obj4;
                Function1 function1 = (Function1) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int a = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                CompactShiftInfoBlockKt.TrailingElementContent(compactShiftInfoBlockTrailingElement, this.size, function1, composer, a);
                return Unit.INSTANCE;
            case 1:
                DatePickerDefaults datePickerDefaults = (DatePickerDefaults) obj4;
                Modifier modifier = (Modifier) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                DatePickerDefaults datePickerDefaults2 = DatePickerDefaults.INSTANCE;
                // Here flags is the first argument to b rather than a mask; the changed mask is a
                // fixed constant passed through updateChangedFlags.
                datePickerDefaults.b(i2, modifier, this.size, composer2, RecomposeScopeImplKt.updateChangedFlags(3121));
                return Unit.INSTANCE;
            case 2:
                DateRangePickerDefaults dateRangePickerDefaults = (DateRangePickerDefaults) obj4;
                Modifier modifier2 = (Modifier) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same pattern as kind 1, but it calls c on the date range picker defaults.
                dateRangePickerDefaults.c(i2, modifier2, this.size, composer3, RecomposeScopeImplKt.updateChangedFlags(3121));
                return Unit.INSTANCE;
            case 3:
                SwapShiftListViewModel swapShiftListViewModel = (SwapShiftListViewModel) obj4;
                Function0 function02 = (Function0) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int a2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                SwapTransactionShiftListKt.SwapTransactionShiftList(this.size, swapShiftListViewModel, function02, composer4, a2);
                return Unit.INSTANCE;
            default:
                QuestionState questionState = (QuestionState) obj4;
                FontWeight fontWeight = (FontWeight) obj3;
                Composer composer5 = (Composer) obj;
                // Unlike the other kinds, the Integer is passed through raw as the mask, and the
                // header call's result is returned instead of Unit.
                int intValue = ((Integer) obj2).intValue();
                return UploadFileQuestionHeaderKt.a(questionState, fontWeight, this.size, i2, composer5, intValue);
        }
    }
}
