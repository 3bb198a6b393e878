/*
 * Lets the Compose runtime re-call one of two DatePickerQuestionKt functions with the captured
 * modifier, answer, callback and flags, plus the Composer and int it supplies; $case 0 picks i,
 * any other value picks g.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DatePickerQuestionLambda implements Function2 {
    public final Answer $answer;
    public final int $$changed;
    public final Function1 $onAnswer;
    public final Modifier $modifier;
    /**
     * 0 routes to i; every other value routes to g.
     */
    public final int $case;

    public DatePickerQuestionLambda(final Modifier $modifier, final Answer $answer, final Function1 $onAnswer, final int $$changed, final int $case) {
        this.$case = $case;
        this.$modifier = $modifier;
        this.$answer = $answer;
        this.$onAnswer = $onAnswer;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.$case) {
            default: {
                final Composer composer = (Composer)o;
                // o2 is cast to Integer, not Number, so any other boxed type throws
                // ClassCastException; the value g returns, not Unit, is what invoke returns.
                final int changed = (Integer)o2;
                return DatePickerQuestionKt.g(this.$modifier, this.$answer, this.$onAnswer, this.$$changed, composer, changed);
            }
            case 0: {
                final Composer composer2 = (Composer)o;
                final int changed2 = (Integer)o2;
                return DatePickerQuestionKt.i(this.$modifier, this.$answer, this.$onAnswer, this.$$changed, composer2, changed2);
            }
        }
    }
}
