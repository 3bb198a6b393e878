/*
 * Holds the arguments for one of fifteen calls that take a Composer, and replays that call when
 * invoked with a Composer and a flags value, so Compose can run it again when its scope restarts.
 * Each constructor stores its arguments in five Object fields and two int fields and records a
 * variant. Most constructors fix the variant, while two take it as a parameter. invoke switches on
 * variant, casts each field back to the type that call expects, and passes the Composer along.
 * Variants 0, 2, 4, 10 and 12 call their composable directly and return Unit; every other case
 * returns whatever its static helper returns.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.navigation.NavHostController;

import com.dorvofen.ui.compose.PDAlertDialogButton;
import com.dorvofen.ui.compose.PDAlertDialogKt;

import io.getstream.chat.android.compose.ui.channel.info.DirectChannelInfoScreenKt;
import io.getstream.chat.android.compose.ui.components.avatar.GroupAvatarKt;
import io.getstream.chat.android.compose.ui.components.suggestions.SuggestionListKt;
import io.getstream.chat.android.ui.common.state.channel.info.ChannelInfoViewState;
import io.getstream.chat.android.ui.common.state.messages.list.ChannelHeaderViewState;
import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.helpcenter.articles.ReactionsComponentKt;
import io.intercom.android.sdk.m5.components.EmptyStateKt;
import io.intercom.android.sdk.m5.conversation.states.InputTypeState;
import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;
import io.intercom.android.sdk.m5.conversation.ui.components.MessageMetadataKt;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterScreenKt;
import io.intercom.android.sdk.m5.inbox.InboxViewModel;
import io.intercom.android.sdk.m5.inbox.ui.InboxScreenKt;
import io.intercom.android.sdk.survey.SurveyState;
import io.intercom.android.sdk.survey.model.SurveyData;
import io.intercom.android.sdk.survey.ui.components.SurveyComponentKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt;
import io.intercom.android.sdk.ui.component.IntercomButton;
import io.intercom.android.sdk.ui.component.IntercomButtonKt;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda5 implements Function2 {
    // Selects which composable this restart lambda re-invokes.
    public final int variant;
    /**
     * target, subject, detail, content and callback hold different arguments in each variant.
     * invoke casts each one to the type that variant's call expects, so a constructor whose
     * arguments don't fit the variant fails with ClassCastException only once invoke runs.
     */
    public final Object target;
    public final Object subject;
    public final Object detail;
    public final Object content;
    public final Object callback;
    /**
     * In variants 2, 4, 10 and 12 this is the changed mask whose lowest bit invoke sets. In
     * variant 0 it is a plain int argument passed before the Map. In the remaining variants it
     * goes to the helper unchanged.
     */
    public final int firstFlags;
    /**
     * Passed unchanged as the last argument in variants 2, 4, 10 and 12, and in the returning
     * variants. Only in variant 0 is this the mask that invoke marks with the lowest bit and runs
     * through updateChangedFlags.
     */
    public final int secondFlags;

    /**
     * Fixes variant 2; the Function0 goes into content and the Function1 into callback, the slots
     * case 2 reads them from.
     */
    public ComposeContentLambda5(final Modifier target, final ChannelHeaderViewState subject, final ChannelInfoViewState detail, final Function0 content, final Function1 callback, final int firstFlags, final int secondFlags) {
        this.variant = 2;
        this.target = target;
        this.subject = subject;
        this.detail = detail;
        this.content = content;
        this.callback = callback;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    /**
     * Takes variant from the caller with target typed as a Modifier, the shape needed by cases 1,
     * 7, 11 and 12, which have no dedicated constructor. content must hold whatever that case
     * casts it to, for example a ComposableLambdaImpl for case 12 or a Function0 for case 7.
     */
    public ComposeContentLambda5(final Modifier target, final Object subject, final Object detail, final Object callback, final Function content, final int firstFlags, final int secondFlags, final int variant) {
        this.variant = variant;
        this.target = target;
        this.subject = subject;
        this.detail = detail;
        this.callback = callback;
        this.content = content;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    /**
     * Fixes variant 8; subject receives a Function0 and content the InputTypeState, so the slot
     * names don't follow the kinds of argument here.
     */
    public ComposeContentLambda5(final Modifier target, final Function1 callback, final Function0 subject, final Function1 detail, final InputTypeState content, final int firstFlags, final int secondFlags) {
        this.variant = 8;
        this.target = target;
        this.callback = callback;
        this.subject = subject;
        this.detail = detail;
        this.content = content;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    /**
     * Fixes variant 0; firstFlags sits between callback and the Map because case 0 passes it to
     * BasicTextKt.b in that position, while secondFlags carries the mask.
     */
    public ComposeContentLambda5(final AnnotatedString subject, final Modifier target, final TextStyle detail, final Function1 callback, final int firstFlags, final Map content, final int secondFlags) {
        this.variant = 0;
        this.subject = subject;
        this.target = target;
        this.detail = detail;
        this.callback = callback;
        this.firstFlags = firstFlags;
        this.content = content;
        this.secondFlags = secondFlags;
    }

    /**
     * Fixes variant 5; the Modifier is stored in target but is the fifth argument case 5 passes to
     * HelpCenterScreenKt.d.
     */
    public ComposeContentLambda5(final HelpCenterViewModel subject, final NavHostController detail, final String callback, final List content, final Modifier target, final int firstFlags, final int secondFlags) {
        this.variant = 5;
        this.subject = subject;
        this.detail = detail;
        this.callback = callback;
        this.content = content;
        this.target = target;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    /**
     * Fixes variant 6; here target holds a Function0, not a Modifier, and case 6 casts it back to
     * Function0.
     */
    public ComposeContentLambda5(final InboxViewModel subject, final Function0 target, final Function0 detail, final Function0 content, final Function1 callback, final int firstFlags, final int secondFlags) {
        this.variant = 6;
        this.subject = subject;
        this.target = target;
        this.detail = detail;
        this.content = content;
        this.callback = callback;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    /**
     * Fixes variant 13; case 13 reads the three Function1 values in the order callback, detail,
     * content.
     */
    public ComposeContentLambda5(final SurveyState.Content subject, final Function1 callback, final Function1 detail, final Function1 content, final Modifier target, final int firstFlags, final int secondFlags) {
        this.variant = 13;
        this.subject = subject;
        this.callback = callback;
        this.detail = detail;
        this.content = content;
        this.target = target;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    /**
     * Fixes variant 14, which has no case of its own and reaches SurveyComponentKt.h through the
     * default branch; target holds a Function0 here.
     */
    public ComposeContentLambda5(final SurveyState subject, final Function1 callback, final Function0 target, final Function1 detail, final Function1 content, final int firstFlags, final int secondFlags) {
        this.variant = 14;
        this.subject = subject;
        this.callback = callback;
        this.target = target;
        this.detail = detail;
        this.content = content;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    /**
     * Takes variant from the caller with a String subject, the shape that cases 3 and 10 need. For
     * case 3, target must be a Modifier, callback an Integer and content a Function2. For case 10,
     * target must be a String, detail a Function0, and callback and content PDAlertDialogButton
     * values.
     */
    public ComposeContentLambda5(final String subject, final Object target, final Object detail, final Object callback, final Object content, final int firstFlags, final int secondFlags, final int variant) {
        this.variant = variant;
        this.subject = subject;
        this.target = target;
        this.detail = detail;
        this.callback = callback;
        this.content = content;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    /**
     * Fixes variant 4; the Shape goes into callback and the TextStyle into detail, matching the
     * casts in case 4.
     */
    public ComposeContentLambda5(final List subject, final Modifier target, final Shape callback, final TextStyle detail, final Function0 content, final int firstFlags, final int secondFlags) {
        this.variant = 4;
        this.subject = subject;
        this.target = target;
        this.callback = callback;
        this.detail = detail;
        this.content = content;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    /**
     * Fixes variant 9; content holds a boxed Long that case 9 passes as the fifth argument of
     * MessageMetadataKt.c.
     */
    public ComposeContentLambda5(final List subject, final String detail, final Modifier target, final String callback, final Long content, final int firstFlags, final int secondFlags) {
        this.variant = 9;
        this.subject = subject;
        this.detail = detail;
        this.target = target;
        this.callback = callback;
        this.content = content;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        // The direct cases ignore flags and set the lowest bit of their stored mask, which Compose
        // reads as a forced recomposition, before updateChangedFlags. The returning cases unbox
        // flags as an Integer, so a non-Integer value throws ClassCastException there.
        switch (this.variant) {
            case 0:
                // Here secondFlags is the mask; for example, a stored 0b110 becomes 0b111 before
                // updateChangedFlags adjusts it.
                BasicTextKt.b((AnnotatedString) this.subject, (Modifier) this.target, (TextStyle) this.detail, (Function1) this.callback, this.firstFlags, (Map) this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.secondFlags | 1));
                return Unit.INSTANCE;
            case 1:
                // Both stored ints go to the helper raw, followed by the Composer and the unboxed
                // flags, and the helper's return value becomes the result of invoke.
                return DatePickerQuestionKt.k((Modifier) this.target, (SurveyData.Step.Question.DatePickerQuestionModel) this.subject, (Answer) this.detail, (Function1) this.callback, (Function2) this.content, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                // firstFlags gets the forced-recomposition bit and secondFlags is passed as the
                // last argument untouched; cases 4, 10 and 12 follow the same pattern.
                DirectChannelInfoScreenKt.e((Modifier) this.target, (ChannelHeaderViewState) this.subject, (ChannelInfoViewState) this.detail, (Function0) this.content, (Function1) this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.firstFlags | 1), this.secondFlags);
                return Unit.INSTANCE;
            case 3:
                return EmptyStateKt.b((String) this.subject, (Modifier) this.target, (String) this.detail, (Integer) this.callback, (Function2) this.content, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                GroupAvatarKt.a((List) this.subject, (Modifier) this.target, (Shape) this.callback, (TextStyle) this.detail, (Function0) this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.firstFlags | 1), this.secondFlags);
                return Unit.INSTANCE;
            case 5:
                return HelpCenterScreenKt.d((HelpCenterViewModel) this.subject, (NavHostController) this.detail, (String) this.callback, (List) this.content, (Modifier) this.target, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) flags).intValue());
            case 6:
                return InboxScreenKt.c((InboxViewModel) this.subject, (Function0) this.target, (Function0) this.detail, (Function0) this.content, (Function1) this.callback, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) flags).intValue());
            case 7:
                return IntercomButtonKt.b((Modifier) this.target, (IntercomButton.Style) this.subject, (String) this.detail, (Integer) this.callback, (Function0) this.content, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) flags).intValue());
            case 8:
                return MediaInputSheetContentKt.j((Modifier) this.target, (Function1) this.callback, (Function0) this.subject, (Function1) this.detail, (InputTypeState) this.content, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) flags).intValue());
            case 9:
                return MessageMetadataKt.c((List) this.subject, (String) this.detail, (Modifier) this.target, (String) this.callback, (Long) this.content, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) flags).intValue());
            case 10:
                PDAlertDialogKt.PDAlertDialog((String) this.subject, (String) this.target, (Function0) this.detail, (PDAlertDialogButton) this.callback, (PDAlertDialogButton) this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.firstFlags | 1), this.secondFlags);
                return Unit.INSTANCE;
            case 11:
                return ReactionsComponentKt.a((Modifier) this.target, (ArticleViewState.ReactionState) this.subject, (Function0) this.detail, (Function0) this.callback, (Function0) this.content, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) flags).intValue());
            case 12:
                SuggestionListKt.a((Modifier) this.target, (Shape) this.subject, (PaddingValues) this.detail, (Function2) this.callback, (ComposableLambdaImpl) this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.firstFlags | 1), this.secondFlags);
                return Unit.INSTANCE;
            case 13:
                return SurveyComponentKt.b((SurveyState.Content) this.subject, (Function1) this.callback, (Function1) this.detail, (Function1) this.content, (Modifier) this.target, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) flags).intValue());
            // Serves variant 14 and any variant value that no case above matches.
            default:
                return SurveyComponentKt.h((SurveyState) this.subject, (Function1) this.callback, (Function0) this.target, (Function1) this.detail, (Function1) this.content, this.firstFlags, this.secondFlags, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
