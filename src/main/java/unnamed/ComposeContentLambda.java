/*
 * Stores the arguments of one of seven composable calls and replays that call when invoked with a
 * Composer, dispatching on classId. Each constructor writes its arguments into the shared generic
 * slots first to eighth plus two int masks, and the matching switch branch casts the slots back to
 * the types that call expects, so a slot's meaning depends entirely on classId. Branches 3 and 5
 * read the second argument as an int and return the called function's result; every other branch
 * ignores the second argument and returns Unit. A constructor and its branch must agree slot by
 * slot, or the casts throw ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import coil3.compose.SubcomposeAsyncImageKt;
import coil3.compose.internal.AsyncImageState;

import com.dorvofen.ui.compose.AvatarData;
import com.dorvofen.ui.compose.zeroheight.InteractiveKeyValueListItemKt;

import io.getstream.chat.android.compose.state.channels.list.ItemState;
import io.getstream.chat.android.compose.ui.channels.list.ChannelItemKt;
import io.getstream.chat.android.compose.ui.components.composer.MessageInputKt;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState;
import io.intercom.android.sdk.survey.SurveyUiColors;
import io.intercom.android.sdk.survey.ValidationError;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.text.LongTextQuestionKt;
import io.intercom.android.sdk.survey.ui.questiontype.text.ShortTextQuestionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import planday.ui.components.objectitems.DetailedShiftInfoBlockKt;
import planday.ui.components.objectitems.ShiftInfoBlockDate;
import planday.ui.components.objectitems.ShiftInfoBlockShiftType;
import planday.ui.components.objectitems.ShiftInfoBlockStatusBadge;

/**
 * Implements the two-argument Kotlin function type, so the first argument passed in must be a
 * Composer for every variant.
 */
public final class ComposeContentLambda implements Function2 {
    // Selects which composable this lambda renders; the argument slots are reused per variant.
    public final int classId;
    /**
     * Slot names do not follow parameter order; fifth holds the Modifier in every variant except
     * 1, where it holds the fourth text.
     */
    public final Object fifth;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object sixth;
    public final Object seventh;
    public final Object fourth;
    public final Object eighth;
    /**
     * Most branches forward these as the two flag arguments, but branch 4 passes firstInt as an
     * ordinary positional argument and uses secondInt as its only flag mask.
     */
    public final int firstInt;
    public final int secondInt;

    /**
     * Branches 3 and 5 read what this constructor stores, casting first to the long-text or
     * short-text model respectively, so the classId passed here must match the model's actual
     * type; note that modifier goes to fifth, colors to sixth and onAnswerUpdated to fourth.
     */
    public ComposeContentLambda(Modifier modifier, SurveyData.Step.Question.QuestionModel questionModel, Answer answer,
            Function1 onAnswer, SurveyUiColors colors, ValidationError validationError, Function1 onAnswerUpdated,
            Function2 questionHeader, int firstInt, int secondInt, int classId) {
        this.classId = classId;
        this.fifth = modifier;
        this.first = questionModel;
        this.second = answer;
        this.third = onAnswer;
        this.sixth = colors;
        this.seventh = validationError;
        this.fourth = onAnswerUpdated;
        this.eighth = questionHeader;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Always builds variant 6, which no case label names, so it runs the default branch; transform
     * goes to third and onState to fourth.
     */
    public ComposeContentLambda(AsyncImageState state, String contentDescription, Modifier modifier,
            Function1 transform, Function1 onState, Alignment alignment, ContentScale contentScale,
            ComposableLambdaImpl content, int firstInt, int secondInt) {
        this.classId = 6;
        this.first = state;
        this.second = contentDescription;
        this.fifth = modifier;
        this.third = transform;
        this.fourth = onState;
        this.sixth = alignment;
        this.seventh = contentScale;
        this.eighth = content;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Always builds variant 4; the int after the modifier lands in firstInt and is forwarded
     * positionally, while the last int is the flag mask.
     */
    public ComposeContentLambda(MessageComposerState composerState, Function1 onValueChange,
            Function1 onAttachmentRemoved, Modifier modifier, int firstInt, KeyboardOptions keyboardOptions,
            Function3 label, Function3 leadingContent, Function3 trailingContent, int secondInt) {
        this.classId = 4;
        this.first = composerState;
        this.third = onValueChange;
        this.fourth = onAttachmentRemoved;
        this.fifth = modifier;
        this.firstInt = firstInt;
        this.second = keyboardOptions;
        this.sixth = label;
        this.seventh = leadingContent;
        this.eighth = trailingContent;
        this.secondInt = secondInt;
    }

    /**
     * Stores each Object in the slot of the same name; branches 0 and 1 read their slots in
     * exactly this order, first through eighth.
     */
    public ComposeContentLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Object seventh, Object eighth, int firstInt, int secondInt, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Always builds variant 2; snackbarHostState goes to sixth and modifier to fifth, matching
     * what branch 2 reads rather than the parameter order.
     */
    public ComposeContentLambda(String title, String value, AvatarData avatarData, Painter icon,
            SnackbarHostState snackbarHostState, Modifier modifier, String copyText, Function0 onClick, int firstInt,
            int secondInt) {
        this.classId = 2;
        this.first = title;
        this.second = value;
        this.third = avatarData;
        this.fourth = icon;
        this.sixth = snackbarHostState;
        this.fifth = modifier;
        this.seventh = copyText;
        this.eighth = onClick;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.classId) {
            case 0: {
                ItemState.ChannelItemState channelItemState = (ItemState.ChannelItemState) this.first;
                User currentUser = (User) this.second;
                Function1 onChannelClick = (Function1) this.third;
                Function1 onChannelLongClick = (Function1) this.fourth;
                Modifier modifier = (Modifier) this.fifth;
                Function4 leadingContent = (Function4) this.sixth;
                Function4 centerContent = (Function4) this.seventh;
                Function4 trailingContent = (Function4) this.eighth;
                Composer composer = (Composer) o;
                // firstInt gets bit 0 set before updateChangedFlags and secondInt is passed as
                // stored; branches 1 and 2 follow the same pattern.
                ChannelItemKt.ChannelItem(channelItemState, currentUser, onChannelClick, onChannelLongClick, modifier,
                        leadingContent, centerContent, trailingContent, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
            case 1: {
                ShiftInfoBlockDate date = (ShiftInfoBlockDate) this.first;
                String text1 = (String) this.second;
                String text2 = (String) this.third;
                String text3 = (String) this.fourth;
                String text4 = (String) this.fifth;
                String text5 = (String) this.sixth;
                ShiftInfoBlockShiftType shiftType = (ShiftInfoBlockShiftType) this.seventh;
                ShiftInfoBlockStatusBadge statusBadge = (ShiftInfoBlockStatusBadge) this.eighth;
                Composer composer = (Composer) o;
                DetailedShiftInfoBlockKt.DetailedShiftInfoBlock(date, text1, text2, text3, text4, text5, shiftType,
                        statusBadge, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1),
                        this.secondInt);
                return Unit.INSTANCE;
            }
            case 2: {
                String title = (String) this.first;
                String value = (String) this.second;
                AvatarData avatarData = (AvatarData) this.third;
                Painter icon = (Painter) this.fourth;
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.sixth;
                Modifier modifier = (Modifier) this.fifth;
                String copyText = (String) this.seventh;
                Function0 onClick = (Function0) this.eighth;
                Composer composer = (Composer) o;
                InteractiveKeyValueListItemKt.InteractiveKeyValueListItem(title, value, avatarData, icon,
                        snackbarHostState, modifier, copyText, onClick, composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier) this.fifth;
                SurveyData.Step.Question.LongTextQuestionModel questionModel = (SurveyData.Step.Question.LongTextQuestionModel) this.first;
                Answer answer = (Answer) this.second;
                Function1 onAnswer = (Function1) this.third;
                SurveyUiColors colors = (SurveyUiColors) this.sixth;
                ValidationError validationError = (ValidationError) this.seventh;
                Function1 onAnswerUpdated = (Function1) this.fourth;
                Function2 questionHeader = (Function2) this.eighth;
                Composer composer = (Composer) o;
                // Both masks are handed over as stored, together with the unboxed second argument,
                // and the callee's return value becomes this lambda's result instead of Unit.
                int intValue = (Integer) o1;
                return LongTextQuestionKt.c(modifier, questionModel, answer, onAnswer, colors, validationError,
                        onAnswerUpdated, questionHeader, this.firstInt, this.secondInt, composer, intValue);
            }
            case 4: {
                MessageComposerState composerState = (MessageComposerState) this.first;
                Function1 onValueChange = (Function1) this.third;
                Function1 onAttachmentRemoved = (Function1) this.fourth;
                Modifier modifier = (Modifier) this.fifth;
                KeyboardOptions keyboardOptions = (KeyboardOptions) this.second;
                Function3 label = (Function3) this.sixth;
                Function3 leadingContent = (Function3) this.seventh;
                Function3 trailingContent = (Function3) this.eighth;
                Composer composer = (Composer) o;
                // Only secondInt is treated as a flag mask in this branch: bit 0 is set before
                // updateChangedFlags, so a stored 4 becomes 5.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                MessageInputKt.a(composerState, onValueChange, onAttachmentRemoved, modifier, this.firstInt,
                        keyboardOptions, label, leadingContent, trailingContent, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 5: {
                Modifier modifier = (Modifier) this.fifth;
                SurveyData.Step.Question.ShortTextQuestionModel questionModel = (SurveyData.Step.Question.ShortTextQuestionModel) this.first;
                Answer answer = (Answer) this.second;
                Function1 onAnswer = (Function1) this.third;
                SurveyUiColors colors = (SurveyUiColors) this.sixth;
                ValidationError validationError = (ValidationError) this.seventh;
                Function1 onAnswerUpdated = (Function1) this.fourth;
                Function2 questionHeader = (Function2) this.eighth;
                Composer composer = (Composer) o;
                // Same shape as branch 3 but with the short-text model; the cast fails if the
                // stored model is of another question type.
                int intValue = (Integer) o1;
                return ShortTextQuestionKt.a(modifier, questionModel, answer, onAnswer, colors, validationError,
                        onAnswerUpdated, questionHeader, this.firstInt, this.secondInt, composer, intValue);
            }
            // Reached by classId 6 from the image-state constructor and by any other unlisted
            // value; unlike the other branches, both masks pass through updateChangedFlags, and
            // only firstInt gets bit 0 set.
            default: {
                AsyncImageState state = (AsyncImageState) this.first;
                String contentDescription = (String) this.second;
                Modifier modifier = (Modifier) this.fifth;
                Function1 transform = (Function1) this.third;
                Function1 onState = (Function1) this.fourth;
                Alignment alignment = (Alignment) this.sixth;
                ContentScale contentScale = (ContentScale) this.seventh;
                ComposableLambdaImpl content = (ComposableLambdaImpl) this.eighth;
                Composer composer = (Composer) o;
                SubcomposeAsyncImageKt.a(state, contentDescription, modifier, transform, onState, alignment,
                        contentScale, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1),
                        RecomposeScopeImplKt.updateChangedFlags(this.secondInt));
                return Unit.INSTANCE;
            }
        }
    }
}
