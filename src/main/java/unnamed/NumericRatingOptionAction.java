package unnamed;

import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.models.Answer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Which constructor is used decides the case (option-first sets id 1, callback-first id 0). Both
 * ids run the body of intercom's NumericRatingQuestion option lambdas: the option's value, as a
 * string, is sent to the callback as a single answer.
 */
public final class NumericRatingOptionAction implements Function0 {
    public final int classId;
    public final SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.NumericRatingOption option;
    public final Function1 onOptionTapped;

    public NumericRatingOptionAction(SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.NumericRatingOption numericRatingOption, Function1 onOptionTapped) {
        this.classId = 1;
        this.option = numericRatingOption;
        this.onOptionTapped = onOptionTapped;
    }

    public NumericRatingOptionAction(Function1 onOptionTapped, SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.NumericRatingOption numericRatingOption) {
        this.classId = 0;
        this.onOptionTapped = onOptionTapped;
        this.option = numericRatingOption;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.onOptionTapped.invoke(new Answer.SingleAnswer(String.valueOf(this.option.getValue())));
                return Unit.INSTANCE;
            default:
                this.onOptionTapped.invoke(new Answer.SingleAnswer(String.valueOf(this.option.getValue())));
                return Unit.INSTANCE;
        }
    }
}
