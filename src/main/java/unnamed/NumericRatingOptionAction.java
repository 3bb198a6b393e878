package unnamed;

import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.NumericRatingQuestionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Which constructor is used decides the case. Option-first sets id 1 and callback-first sets id 0,
 * and the two ids call different functions. Swapping the argument order at a call site changes the
 * behaviour.
 */
public final class NumericRatingOptionAction implements Function0 {
    public final int classId;
    public final SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.NumericRatingOption option;
    public final Function1 onOptionTapped;

    public NumericRatingOptionAction(SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.NumericRatingOption numericRatingOption, Function1 function1) {
        this.classId = 1;
        this.option = numericRatingOption;
        this.onOptionTapped = function1;
    }

    public NumericRatingOptionAction(Function1 function1, SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.NumericRatingOption numericRatingOption) {
        this.classId = 0;
        this.onOptionTapped = function1;
        this.option = numericRatingOption;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                Function1 function1 = this.onOptionTapped;
                return NumericRatingQuestionKt.a(this.option, function1);
            default:
                return NumericRatingQuestionKt.d(this.option, this.onOptionTapped);
        }
    }
}
