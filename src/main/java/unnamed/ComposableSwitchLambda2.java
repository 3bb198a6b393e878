/*
 * Restart lambda for Compose: one Function2 class whose invoke(Composer, Int) calls one of
 * seventeen composable branches again, using arguments captured at construction. Each constructor
 * stores up to six objects in the slots first to sixth, plus two int masks, and either fixes
 * classId or takes it from its last parameter. invoke switches on classId, casts each slot back to
 * the callee's parameter type and forwards the Composer. The slot a constructor writes must match
 * the slot the chosen case reads, so a constructor and its case have to be changed together.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.AsyncImageKt;
import coil.compose.AsyncImageState;
import coil.compose.SubcomposeAsyncImageKt;

import io.getstream.chat.android.compose.ui.components.messages.MessageTextKt;
import io.getstream.chat.android.compose.ui.components.reactionoptions.ExtendedReactionsOptionsKt;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;
import io.intercom.android.sdk.m5.conversation.states.TopAppBarUiState;
import io.intercom.android.sdk.m5.conversation.ui.components.ConversationTopAppBarKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputButtonKt;
import io.intercom.android.sdk.m5.conversation.ui.components.composer.CameraInputType;
import io.intercom.android.sdk.m5.conversation.ui.components.row.TicketStatusRowKt;
import io.intercom.android.sdk.survey.SurveyUiColors;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.components.SurveyCtaButtonComponentKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.choice.SingleChoiceQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.dropdown.DropDownQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.files.UploadFileQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.numericscale.NumericRatingQuestionKt;
import io.intercom.android.sdk.tickets.create.model.CreateTicketViewModel;
import io.intercom.android.sdk.tickets.create.ui.CreateTicketContentScreenKt;
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewArgs;
import io.intercom.android.sdk.ui.preview.ui.PreviewRootScreenKt;
import io.intercom.android.sdk.ui.preview.viewmodel.PreviewViewModel;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import planday.feature.overview.view.widgets.punchclock.component.PunchClockRunningShiftCardKt;

public final class ComposableSwitchLambda2 implements Function2 {
    /**
     * Selects the branch in invoke. The typed constructors fix it to 1, 3, 6, 11, 14 or 15, and
     * the generic ones take it from the caller. Any value outside 0 to 15 falls through to the
     * upload-file branch.
     */
    public final int classId;
    public final Object third;
    public final Object second;
    public final Object first;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Changed-bits mask captured from the first call. Branches that call updateChangedFlags set
     * its lowest bit first, so 4 becomes 5. The other branches pass it unchanged along with
     * invoke's second argument.
     */
    public final int changed;
    /**
     * Second mask. Cases 0 and 13 also run it through updateChangedFlags, cases 2, 6, 7 and 11
     * pass it as is, and the remaining branches forward it raw.
     */
    public final int flags;

    /**
     * Constructor for the punch-clock card (id 11). The six strings go to third, second, first,
     * fourth, fifth and sixth, and case 11 reads them back in that order, so argument positions
     * one to six are kept.
     */
    public ComposableSwitchLambda2(int i, int i2, String str, String str2, String str3, String str4, String str5, String str6) {
        this.classId = 11;
        this.third = str;
        this.second = str2;
        this.first = str3;
        this.fourth = str4;
        this.fifth = str5;
        this.sixth = str6;
        this.changed = i;
        this.flags = i2;
    }

    /**
     * Constructor for the camera input button (id 1). function1 goes to fourth and function0 to
     * third, and case 1 reads fourth before third, so the callee gets them in the same order they
     * were passed here.
     */
    public ComposableSwitchLambda2(Modifier modifier, CameraInputType cameraInputType, Function1 function1, Function0 function0, Function0 function02, Function2 function2, int i, int i2) {
        this.classId = 1;
        this.first = modifier;
        this.second = cameraInputType;
        this.fourth = function1;
        this.third = function0;
        this.fifth = function02;
        this.sixth = function2;
        this.changed = i;
        this.flags = i2;
    }

    /**
     * Generic Modifier-first constructor, with classId taken from i3. Its slots are read back
     * first to sixth in order, which is the layout of cases 2, 5, 8, 9, 12 and the default branch.
     */
    public ComposableSwitchLambda2(Modifier modifier, Object obj, Object obj2, Object obj3, Object obj4, Function function, int i, int i2, int i3) {
        this.classId = i3;
        this.first = modifier;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
        this.sixth = function;
        this.changed = i;
        this.flags = i2;
    }

    /**
     * Like the constructor above, but function0 is stored in fifth and function1 in fourth. Cases
     * 4 and 10 read fifth before fourth, so their callees get the Function0 ahead of the first
     * Function1, just as it was passed here.
     */
    public ComposableSwitchLambda2(Modifier modifier, Object obj, Object obj2, Function0 function0, Function1 function1, Function1 function12, int i, int i2, int i3) {
        this.classId = i3;
        this.first = modifier;
        this.second = obj;
        this.third = obj2;
        this.fifth = function0;
        this.fourth = function1;
        this.sixth = function12;
        this.changed = i;
        this.flags = i2;
    }

    /**
     * Constructor for the survey call-to-action button (id 14). The string goes to third and the
     * list to second, and case 14 reads third before second to restore the argument order.
     */
    public ComposableSwitchLambda2(Modifier modifier, String str, List list, Function0 function0, Function1 function1, SurveyUiColors surveyUiColors, int i, int i2) {
        this.classId = 14;
        this.first = modifier;
        this.third = str;
        this.second = list;
        this.fifth = function0;
        this.fourth = function1;
        this.sixth = surveyUiColors;
        this.changed = i;
        this.flags = i2;
    }

    /**
     * Constructor for the conversation top bar (id 3). There is no Modifier, so first holds the
     * second Function0, and case 3 passes it as the callee's third argument.
     */
    public ComposableSwitchLambda2(TopAppBarUiState topAppBarUiState, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, int i, int i2) {
        this.classId = 3;
        this.second = topAppBarUiState;
        this.third = function0;
        this.first = function02;
        this.fifth = function03;
        this.fourth = function1;
        this.sixth = function12;
        this.changed = i;
        this.flags = i2;
    }

    /**
     * Generic constructor where the Modifier comes third, with classId taken from i3. Its layout
     * matches cases 0, 7 and 13, whose callees take two values before the Modifier.
     */
    public ComposableSwitchLambda2(Object obj, Object obj2, Modifier modifier, Function1 function1, Object obj3, Object obj4, int i, int i2, int i3) {
        this.classId = i3;
        this.second = obj;
        this.third = obj2;
        this.first = modifier;
        this.fourth = function1;
        this.fifth = obj3;
        this.sixth = obj4;
        this.changed = i;
        this.flags = i2;
    }

    /**
     * Constructor for the ticket status row (id 15). The Modifier arrives fourth but is stored in
     * first. Case 15 reads third, second, fourth, first, fifth, sixth, which brings back the order
     * the arguments were passed in.
     */
    public ComposableSwitchLambda2(String str, String str2, String str3, Modifier modifier, String str4, String str5, int i, int i2) {
        this.classId = 15;
        this.third = str;
        this.second = str2;
        this.fourth = str3;
        this.first = modifier;
        this.fifth = str4;
        this.sixth = str5;
        this.changed = i;
        this.flags = i2;
    }

    /**
     * Constructor for the extended reactions grid (id 6). Case 6 reads second, fourth, first,
     * third, fifth, sixth, which matches this parameter order.
     */
    public ComposableSwitchLambda2(List list, Function1 function1, Modifier modifier, GridCells gridCells, Map map, Function4 function4, int i, int i2) {
        this.classId = 6;
        this.second = list;
        this.fourth = function1;
        this.first = modifier;
        this.third = gridCells;
        this.fifth = map;
        this.sixth = function4;
        this.changed = i;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is an Integer mask supplied on each restart. Branches that return
        // the callee's result forward it, and the others unbox it and ignore it.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Coil image branch. Both masks go through updateChangedFlags, and only changed
                // has its lowest bit set first. The branch then returns Unit.
                AsyncImageKt.a((AsyncImageState) this.second, (String) this.third, (Modifier) this.first, (Function1) this.fourth, (ContentScale) this.fifth, (ColorFilter) this.sixth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.flags));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Returns whatever CameraInputButtonKt.a returns, not Unit. The captured masks and
                // the incoming int are passed through untouched.
                return CameraInputButtonKt.a((Modifier) this.first, (CameraInputType) this.second, (Function1) this.fourth, (Function0) this.third, (Function0) this.fifth, (Function2) this.sixth, this.changed, this.flags, composer2, intValue);
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Material3 Card branch. Only changed is adjusted, and flags is passed as
                // captured.
                CardKt.Card((Modifier) this.first, (Shape) this.second, (CardColors) this.third, (CardElevation) this.fourth, (BorderStroke) this.fifth, (Function3) this.sixth, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ConversationTopAppBarKt.a((TopAppBarUiState) this.second, (Function0) this.third, (Function0) this.first, (Function0) this.fifth, (Function1) this.fourth, (Function1) this.sixth, this.changed, this.flags, composer4, intValue2);
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // Cases 4 and 10 both read fifth before fourth, matching the constructor that
                // stores the Function0 in fifth.
                return CreateTicketContentScreenKt.d((Modifier) this.first, (CreateTicketViewModel.CreateTicketFormUiState.Content) this.second, (Function0) this.third, (Function0) this.fifth, (Function1) this.fourth, (Function1) this.sixth, this.changed, this.flags, composer5, intValue3);
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return DropDownQuestionKt.e((Modifier) this.first, (SurveyData.Step.Question.DropDownQuestionModel) this.second, (Answer) this.third, (Function1) this.fourth, (SurveyUiColors) this.fifth, (Function2) this.sixth, this.changed, this.flags, composer6, intValue4);
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Reactions grid branch. The slots are cast to List, Function1, Modifier,
                // GridCells, Map and Function4, so a wrong object in any slot throws
                // ClassCastException here rather than at construction.
                ExtendedReactionsOptionsKt.a((List) this.second, (Function1) this.fourth, (Modifier) this.first, (GridCells) this.third, (Map) this.fifth, (Function4) this.sixth, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Stream Chat message text branch. It uses the same slot layout as case 0 but
                // adjusts only changed.
                MessageTextKt.b((Message) this.second, (User) this.third, (Modifier) this.first, (Function1) this.fourth, (Function2) this.fifth, (Function1) this.sixth, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return MultipleChoiceQuestionKt.d((Modifier) this.first, (SurveyData.Step.Question.MultipleChoiceQuestionModel) this.second, (Answer) this.third, (Function1) this.fourth, (SurveyUiColors) this.fifth, (Function2) this.sixth, this.changed, this.flags, composer9, intValue5);
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                return NumericRatingQuestionKt.e((Modifier) this.first, (SurveyData.Step.Question.NumericRatingQuestionModel) this.second, (Answer) this.third, (Function1) this.fourth, (SurveyUiColors) this.fifth, (Function2) this.sixth, this.changed, this.flags, composer10, intValue6);
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                return PreviewRootScreenKt.f((Modifier) this.first, (IntercomPreviewArgs) this.second, (PreviewViewModel) this.third, (Function0) this.fifth, (Function1) this.fourth, (Function1) this.sixth, this.changed, this.flags, composer11, intValue7);
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Punch-clock card branch. All six slots are cast to String, so a null slot passes
                // the cast, but any object that is not a String throws.
                PunchClockRunningShiftCardKt.PunchClockRunningShiftCard((String) this.third, (String) this.second, (String) this.first, (String) this.fourth, (String) this.fifth, (String) this.sixth, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                return SingleChoiceQuestionKt.d((Modifier) this.first, (SurveyData.Step.Question.SingleChoiceQuestionModel) this.second, (Answer) this.third, (Function1) this.fourth, (SurveyUiColors) this.fifth, (Function2) this.sixth, this.changed, this.flags, composer13, intValue8);
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike case 0, sixth must be a ComposableLambdaImpl, not just any function. Both
                // masks are adjusted as in case 0.
                SubcomposeAsyncImageKt.b((AsyncImageState) this.second, (String) this.third, (Modifier) this.first, (Function1) this.fourth, (ContentScale) this.fifth, (ComposableLambdaImpl) this.sixth, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.flags));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                // Reads third, the String, before second, the List, to undo the slot swap made by
                // the survey-button constructor.
                return SurveyCtaButtonComponentKt.c((Modifier) this.first, (String) this.third, (List) this.second, (Function0) this.fifth, (Function1) this.fourth, (SurveyUiColors) this.sixth, this.changed, this.flags, composer15, intValue9);
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                // Reads fourth before first because the Modifier is the row's fourth argument.
                return TicketStatusRowKt.b((String) this.third, (String) this.second, (String) this.fourth, (Modifier) this.first, (String) this.fifth, (String) this.sixth, this.changed, this.flags, composer16, intValue10);
            // Any classId not listed above lands here, and its slots are cast to the upload-file
            // question's types.
            default:
                Composer composer17 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                return UploadFileQuestionKt.c((Modifier) this.first, (SurveyData.Step.Question.UploadFileQuestionModel) this.second, (Answer) this.third, (Function1) this.fourth, (Function1) this.fifth, (Function2) this.sixth, this.changed, this.flags, composer17, intValue11);
        }
    }
}
