/*
 * Holds a case number, an int mask and three untyped slots, and on invoke casts the slots to the
 * types one branch expects and forwards them, with the Composer, to a single composable function.
 * Which slot holds which value depends on the constructor used, so each constructor's placement
 * must agree with the casts in the branch its caseId selects. Most branches pass
 * updateChangedFlags(flags | 1) as the last argument. Cases 1, 9, 12 and the default instead pass
 * updateChangedFlags(1) and the raw flags as two separate ints. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.state.channels.list.ItemState;
import io.getstream.chat.android.compose.ui.attachments.content.MediaAttachmentPreviewContentKt;
import io.getstream.chat.android.compose.ui.channels.list.SearchResultItemKt;
import io.getstream.chat.android.compose.ui.components.channels.MessageReadStatusIconKt;
import io.getstream.chat.android.compose.ui.components.composer.MessageInputOptionsKt;
import io.getstream.chat.android.compose.ui.components.messages.MessageReactionsKt;
import io.getstream.chat.android.compose.ui.components.messages.MessageTranslatedLabelKt;
import io.getstream.chat.android.compose.ui.components.messages.QuotedMessageContentKt;
import io.getstream.chat.android.compose.ui.components.poll.PollAnswersKt;
import io.getstream.chat.android.compose.ui.components.suggestions.mentions.MentionSuggestionListKt;
import io.getstream.chat.android.compose.ui.messages.composer.MessageComposerKt;
import io.getstream.chat.android.compose.ui.messages.composer.actions.AudioRecordingActions;
import io.getstream.chat.android.compose.ui.messages.header.MessageListHeaderKt;
import io.getstream.chat.android.compose.ui.messages.list.MessageItemKt;
import io.getstream.chat.android.compose.ui.messages.preview.internal.MessagePreviewItemKt;
import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Channel;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.ReactionSorting;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.common.state.messages.MessageAction;
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState;
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import planday.domain.discovery.PortalUrlFragmentResultListener;
import planday.feature.login.view.welcome.WelcomeScreenViewKt;
import planday.feature.login.viewmodel.welcome.WelcomeScreenViewModel;
import planday.feature.schedule.view.components.ScheduleDailyNoteDialogKt;
import planday.feature.timesheetapproval.view.components.TimesheetTimeSummaryKt;
import planday.feature.timesheetapproval.view.components.TimesheetWTRBottomSheetKt;
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetWorkingTimeRuleViewState;
import planday.features.messages.tablistmessage.PillSegmentedControlKt;

public final class ComposableContentInvoker implements Function2 {
    /**
     * Values 0 to 21 pick their own branch; any other value, such as the 22 set by the constructor
     * taking a WelcomeScreenViewModel, falls to the default branch.
     */
    public final int caseId;
    /**
     * In most branches this is ORed with 1 before updateChangedFlags; in cases 1, 9, 12 and the
     * default it is passed unchanged as its own argument.
     */
    public final int flags;
    /**
     * Slots are typed Object so one class can carry any branch's values; if a slot's contents do
     * not match a branch's cast, invoke throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes caseId at 22 so invoke reaches the default branch, where flags becomes the first
     * argument of WelcomeScreenAsComposableView.
     */
    public ComposableContentInvoker(int i, WelcomeScreenViewModel welcomeScreenViewModel, PortalUrlFragmentResultListener portalUrlFragmentResultListener, Function0 function0, int i2) {
        this.caseId = 22;
        this.flags = i;
        this.first = welcomeScreenViewModel;
        this.second = portalUrlFragmentResultListener;
        this.third = function0;
    }

    /**
     * Fixes caseId at 12, putting the list in third and the callback in second, which is where
     * case 12 reads them.
     */
    public ComposableContentInvoker(Modifier modifier, List list, int i, Function1 function1, int i2) {
        this.caseId = 12;
        this.first = modifier;
        this.third = list;
        this.flags = i;
        this.second = function1;
    }

    /**
     * Fixes caseId at 10, storing channel, message and user in slot order for
     * MessageReadStatusIconKt.e.
     */
    public ComposableContentInvoker(Channel channel, Message message, User user, int i) {
        this.caseId = 10;
        this.first = channel;
        this.second = message;
        this.third = user;
        this.flags = i;
    }

    /**
     * General form: slots are filled in argument order and the last int chooses the branch, as
     * cases 7, 8 and 20 expect.
     */
    public ComposableContentInvoker(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.caseId = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flags = i;
    }

    /**
     * The second object lands in third and the Function1 in second, which fits branches such as 2,
     * 6, 13 and 19 that read their callback from second.
     */
    public ComposableContentInvoker(Object obj, Object obj2, Function1 function1, int i, int i2) {
        this.caseId = i2;
        this.first = obj;
        this.third = obj2;
        this.second = function1;
        this.flags = i;
    }

    /**
     * Fits cases 1 and 9: the list goes to first, the extra object to second and the function to
     * third; flags takes the second int and caseId the third.
     */
    public ComposableContentInvoker(List list, Object obj, Function function, int i, int i2, int i3) {
        this.caseId = i3;
        this.first = list;
        this.second = obj;
        this.third = function;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The same Unit instance is returned by every branch.
        Unit unit = Unit.INSTANCE;
        // Each branch checks the second argument only by casting it to Integer, which throws on
        // null or a non-Integer; calling getClass or intValue afterwards does not change the
        // result.
        switch (this.caseId) {
            case 0: {
                Attachment attachment = (Attachment) this.first;
                Function1 function1 = (Function1) this.second;
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Setting bit 0 first means a stored flags of 0 reaches the callee as
                // updateChangedFlags(1), the same value the separate-mask branches compute.
                MediaAttachmentPreviewContentKt.b(attachment, function1, composableLambdaImpl, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            }
            case 1: {
                List list = (List) this.first;
                Function1 function1 = (Function1) this.second;
                Function3 function3 = (Function3) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here flags is not combined with 1; it travels as its own last argument after
                // updateChangedFlags(1), so a stored 6 reaches MentionSuggestionListKt.a as 6.
                MentionSuggestionListKt.a(list, function1, function3, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return unit;
            }
            case 2: {
                MessageComposerState messageComposerState = (MessageComposerState) this.first;
                // The Function0 is read from third and the Function1 from second, the layout made
                // by the constructor that swaps its second object and function.
                Function0 function0 = (Function0) this.third;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MessageComposerKt.g(messageComposerState, function0, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            }
            case 3: {
                MessageComposerState messageComposerState = (MessageComposerState) this.first;
                // Unlike case 2, second holds a Function2 and third an AudioRecordingActions, so
                // this instance must come from the general constructor.
                Function2 function2 = (Function2) this.second;
                AudioRecordingActions audioRecordingActions = (AudioRecordingActions) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                MessageComposerKt.h(messageComposerState, function2, audioRecordingActions, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            }
            case 4: {
                MessageAction messageAction = (MessageAction) this.first;
                Function0 function0 = (Function0) this.second;
                Modifier modifier = (Modifier) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // MessageInputOptionsKt.a takes the derived mask first and the Composer second,
                // with the modifier, action and callback after them, unlike every other branch.
                MessageInputOptionsKt.a(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, modifier, messageAction, function0);
                return unit;
            }
            case 5: {
                RowScope rowScope = (RowScope) this.first;
                MessageItemState messageItemState = (MessageItemState) this.second;
                Function0 function0 = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The RowScope must be stored in first; the item state and callback follow in slot
                // order.
                MessageItemKt.d(rowScope, messageItemState, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            }
            case 6: {
                MessageItemState messageItemState = (MessageItemState) this.first;
                // The sorting sits in third and the callback in second, matching the constructor
                // that swaps its second object and function.
                ReactionSorting reactionSorting = (ReactionSorting) this.third;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                MessageItemKt.c(messageItemState, reactionSorting, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            }
            case 7: {
                Channel channel = (Channel) this.first;
                User user = (User) this.second;
                Function0 function0 = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Channel, user and callback occupy the slots in plain order.
                MessageListHeaderKt.d(channel, user, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            }
            case 8: {
                RowScope rowScope = (RowScope) this.first;
                Message message = (Message) this.second;
                User user = (User) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same slot pattern as case 16: a RowScope first, then a model object and a User
                // in third.
                MessagePreviewItemKt.a(rowScope, message, user, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            }
            case 9: {
                List list = (List) this.first;
                Modifier modifier = (Modifier) this.second;
                Function4 function4 = (Function4) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same separate-mask form as case 1: updateChangedFlags(1) comes before the
                // untouched flags.
                MessageReactionsKt.a(list, modifier, function4, composer, RecomposeScopeImplKt.updateChangedFlags(1), this.flags);
                return unit;
            }
            case 10: {
                Channel channel = (Channel) this.first;
                Message message = (Message) this.second;
                User user = (User) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reached either from the dedicated channel, message and user constructor or from
                // the general one given caseId 10.
                MessageReadStatusIconKt.e(channel, message, user, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            }
            case 11: {
                MessageItemState messageItemState = (MessageItemState) this.first;
                String string = (String) this.second;
                Function0 function0 = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The String from second is passed between the item state and the callback.
                MessageTranslatedLabelKt.d(messageItemState, string, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            }
            case 12: {
                Modifier modifier = (Modifier) this.first;
                List list = (List) this.third;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike cases 1 and 9, the raw flags come before updateChangedFlags(1) in the
                // call below.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                PillSegmentedControlKt.PillSegmentedControl(modifier, list, function1, composer, this.flags, changedFlags);
                return unit;
            }
            case 13: {
                String string = (String) this.first;
                Function0 function0 = (Function0) this.third;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The callback order here is Function0 from third before Function1 from second.
                PollAnswersKt.a(string, function0, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            }
            case 14: {
                Message message = (Message) this.first;
                User user = (User) this.second;
                // Two Message values travel here, one from first and one from third, with the User
                // between them.
                Message quotedMessage = (Message) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                QuotedMessageContentKt.b(message, user, quotedMessage, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            }
            case 15: {
                String string = (String) this.first;
                String string2 = (String) this.second;
                Function0 function0 = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Both Strings and the callback are passed in slot order.
                ScheduleDailyNoteDialogKt.ScheduleDailyNoteDialog(string, string2, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            }
            case 16: {
                RowScope rowScope = (RowScope) this.first;
                ItemState.SearchResultItemState searchResultItemState = (ItemState.SearchResultItemState) this.second;
                User user = (User) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SearchResultItemKt.a(rowScope, searchResultItemState, user, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            }
            case 17: {
                SnackbarData snackbarData = (SnackbarData) this.first;
                Modifier modifier = (Modifier) this.second;
                Function3 function3 = (Function3) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The SnackbarData comes from material3, while case 18 takes its host state from
                // the material library.
                SnackbarHostKt.a(snackbarData, modifier, function3, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            }
            case 18: {
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.first;
                Modifier modifier = (Modifier) this.second;
                Function3 function3 = (Function3) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Fully qualified because the simple name SnackbarHostKt already refers to the
                // material3 class used in case 17.
                androidx.compose.material.SnackbarHostKt.b(snackbarHostState, modifier, function3, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            }
            case 19: {
                TextLinkScope textLinkScope = (TextLinkScope) this.first;
                Object[] objArr = (Object[]) this.third;
                Function1 function1 = (Function1) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Instead of a static function, this calls method b on the TextLinkScope stored in
                // first, passing the array from third.
                textLinkScope.b(objArr, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            }
            case 20: {
                String string = (String) this.first;
                String string2 = (String) this.second;
                String string3 = (String) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // All three slots hold Strings and are passed in slot order.
                TimesheetTimeSummaryKt.TimesheetTimeSummary(string, string2, string3, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            }
            case 21: {
                TimesheetWorkingTimeRuleViewState timesheetWorkingTimeRuleViewState = (TimesheetWorkingTimeRuleViewState) this.first;
                Function0 function0 = (Function0) this.second;
                Function0 function02 = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Two Function0 callbacks are told apart only by slot: the one in second is passed
                // before the one in third.
                TimesheetWTRBottomSheetKt.TimesheetWTRBottomSheet(timesheetWorkingTimeRuleViewState, function0, function02, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
            }
            // Reached for caseId 22 and for any other value outside 0 to 21.
            default: {
                WelcomeScreenViewModel welcomeScreenViewModel = (WelcomeScreenViewModel) this.first;
                PortalUrlFragmentResultListener portalUrlFragmentResultListener = (PortalUrlFragmentResultListener) this.second;
                Function0 function0 = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // flags goes first here, ahead of the view model, and the derived mask goes last.
                WelcomeScreenViewKt.WelcomeScreenAsComposableView(this.flags, welcomeScreenViewModel, portalUrlFragmentResultListener, function0, composer, changedFlags);
                return unit;
            }
        }
    }
}
