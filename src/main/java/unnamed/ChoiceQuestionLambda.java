/*
 * Draws a survey choice question with the stored colors and index. Variant 0 calls the
 * multiple-choice composable and any other variant calls the single-choice one.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.survey.SurveyUiColors;
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt;

import kotlin.jvm.functions.Function2;

public final class ChoiceQuestionLambda implements Function2 {
    public final int variant;
    public final SurveyUiColors colors;
    public final int index;

    public ChoiceQuestionLambda(SurveyUiColors colors, int index, int variant) {
        this.variant = variant;
        this.colors = colors;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The unboxed second argument is passed unchanged as the last argument of either call, and
        // the callee's result is returned as it is.
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                return MultipleChoiceQuestionKt.g(this.colors, this.index, composer, intValue);
            default:
                return SingleChoiceQuestionKt.g(this.colors, this.index, composer, intValue);
        }
    }
}
