/*
 * Holds the arguments for one of two composable calls and replays that call with a Composer when
 * invoked. The constructor picks the variant: the AttachmentsPickerFilesTabFactory overload sets
 * $selector to 0 and calls i on that factory, and the QuestionSubType overload sets it to 1 and
 * calls NumericRatingQuestionKt.b. $payload and $this_apply are typed Object because each variant
 * stores different types in them. The casts in invoke rely on the selector matching the
 * constructor that was used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.messages.attachments.factory.AttachmentsPickerFilesTabFactory;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.NumericRatingQuestionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class QuestionComposable implements Function2 {
    public final Object $payload;
    public final int $root;
    public final int $selector;
    public final Object $this_apply;
    public final int $this_iterator;
    public final int $this_with;

    public QuestionComposable(AttachmentsPickerFilesTabFactory attachmentsPickerFilesTabFactory, int root, int iterator, Function0 function0, int with) {
        this.$selector = 0;
        this.$payload = attachmentsPickerFilesTabFactory;
        this.$root = root;
        this.$this_iterator = iterator;
        this.$this_apply = function0;
        this.$this_with = with;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$selector) {
            case 0:
                AttachmentsPickerFilesTabFactory attachmentsPickerFilesTabFactory = (AttachmentsPickerFilesTabFactory) this.$payload;
                Function0 function0 = (Function0) this.$this_apply;
                ((Number) changedArg).intValue();
                // Variant 0 ignores the incoming int and passes $this_iterator as a plain argument
                // after the Composer. It sends $this_with with bit 1 ORed in through
                // updateChangedFlags; for example, 6 becomes updateChangedFlags(7).
                attachmentsPickerFilesTabFactory.i(this.$root, function0, (Composer) composerArg, this.$this_iterator, RecomposeScopeImplKt.updateChangedFlags(this.$this_with | 1));
                return Unit.INSTANCE;
            default:
                // Variant 1 forwards $this_with raw together with the incoming int, and returns
                // the callee's result instead of Unit.
                return NumericRatingQuestionKt.b(this.$root, this.$this_iterator, (SurveyData.Step.Question.QuestionData.QuestionSubType) this.$payload, (Answer) this.$this_apply, this.$this_with, (Composer) composerArg, ((Number) changedArg).intValue());
        }
    }

    public QuestionComposable(int root, int iterator, SurveyData.Step.Question.QuestionData.QuestionSubType questionSubType, Answer answer, int with) {
        this.$selector = 1;
        this.$root = root;
        this.$this_iterator = iterator;
        this.$payload = questionSubType;
        this.$this_apply = answer;
        this.$this_with = with;
    }
}
