/*
 * Re-invokes one of thirty composable targets with the two captured objects when Compose restarts
 * a scope. Most branches only null-check the incoming Integer and call the target with
 * updateChangedFlags(changedFlags | 1), returning Unit. Cases 7, 13 and 26 instead pass
 * changedFlags and the unboxed Integer straight through and return whatever the callee returns.
 * Cases 20 and 28 use changedFlags as the first argument of an item provider's Item. Cases 24 and
 * the default pass it as a trailing extra argument. The constructors take their parameters in
 * different orders and three of them fix kind, so a new call site must match the right one.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import io.getstream.chat.android.compose.state.channels.list.ItemState;
import io.getstream.chat.android.compose.state.messages.attachments.AttachmentPickerItemState;
import io.getstream.chat.android.compose.state.reactionoptions.ReactionOptionItemState;
import io.getstream.chat.android.compose.ui.attachments.content.AudioRecordAttachmentQuotedContentKt;
import io.getstream.chat.android.compose.ui.channel.info.ChannelInfoMemberInfoModalSheetKt;
import io.getstream.chat.android.compose.ui.channel.info.ChannelInfoMemberOptionItemKt;
import io.getstream.chat.android.compose.ui.channels.header.ChannelListHeaderKt;
import io.getstream.chat.android.compose.ui.channels.list.ChannelItemKt;
import io.getstream.chat.android.compose.ui.chats.ChatsScreenKt;
import io.getstream.chat.android.compose.ui.components.attachments.files.FilesPickerItemImageKt;
import io.getstream.chat.android.compose.ui.components.messages.MessageReactionItemKt;
import io.getstream.chat.android.compose.ui.components.moderatedmessage.ModeratedMessageOptionItemKt;
import io.getstream.chat.android.compose.ui.components.poll.PollViewResultDialogKt;
import io.getstream.chat.android.compose.ui.components.suggestions.commands.CommandSuggestionItemKt;
import io.getstream.chat.android.compose.ui.components.suggestions.mentions.MentionSuggestionItemKt;
import io.getstream.chat.android.compose.ui.messages.composer.actions.AudioRecordingActions;
import io.getstream.chat.android.compose.ui.messages.composer.internal.DefaultMessageComposerRecordingContentKt;
import io.getstream.chat.android.compose.ui.messages.list.MessageItemKt;
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory;
import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.Command;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.common.state.channel.info.ChannelInfoMemberViewState;
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState;
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState;
import io.getstream.chat.android.ui.common.state.messages.list.ModeratedMessageOption;
import io.getstream.chat.android.ui.common.state.messages.poll.SelectedPoll;
import io.intercom.android.sdk.identity.AppConfig;
import io.intercom.android.sdk.m5.ConfigurableIntercomThemeKt;
import io.intercom.android.sdk.m5.home.ui.components.NewConversationCardKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.models.OpenMessengerResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.koin.compose.scope.KoinScopeKt;
import org.koin.core.scope.Scope;

import planday.feature.overview.view.widgets.openshift.OpenShiftWidgetKt;
import planday.feature.overview.view.widgets.openshift.viewmodel.OpenShiftWidgetItemViewState;
import planday.feature.transactions.handover.colleagues.view.HandoverColleaguesListKt;
import planday.feature.transactions.handover.colleagues.viewmodel.HandoverColleagueViewState;
import planday.features.messages.tablistmessage.MessageDetailsItemKt;
import planday.features.messages.tablistmessage.MessageViewState;

// Restart lambda for composables; kind selects which composable is invoked again.
public final class ComposeContentLambda4 implements Function2 {
    /**
     * Branch selector; 9, 20 and 28 are fixed by their constructors, while other values come from
     * the caller, and anything not matched reaches the default branch.
     */
    public final int kind;
    /**
     * firstArg and secondArg become the target's first two arguments; their types depend on kind
     * and are cast unchecked, so a mismatch throws ClassCastException only when the lambda runs.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Holds the captured change flags in most branches, but in 20 and 28 it is the value handed to
     * Item, in 24 and the default a trailing argument, and in 7, 13 and 26 a raw pass-through.
     */
    public final int changedFlags;

    /**
     * The first int is discarded; kind comes third, after changedFlags and before the two objects.
     */
    public ComposeContentLambda4(int unused, int changedFlags, int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 20; changedFlags here is the value later handed to itemProvider.Item as its first
     * argument.
     */
    public ComposeContentLambda4(int changedFlags, LazyLayoutItemProvider firstArg, Object secondArg) {
        this.kind = 20;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
        this.secondArg = secondArg;
    }

    /**
     * Fixes kind 9, pairing a RowScope with the Command for CommandSuggestionItemKt.b.
     */
    public ComposeContentLambda4(RowScope firstArg, Command secondArg, int changedFlags) {
        this.kind = 9;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 28; the trailing int is discarded, and changedFlags becomes the first argument of
     * the pager provider's Item.
     */
    public ComposeContentLambda4(PagerLazyLayoutItemProvider firstArg, int changedFlags, Object secondArg, int unused) {
        this.kind = 28;
        this.firstArg = firstArg;
        this.changedFlags = changedFlags;
        this.secondArg = secondArg;
    }

    /**
     * General form with kind last; in the five-argument constructor, kind comes before the objects
     * instead.
     */
    public ComposeContentLambda4(Object firstArg, Object secondArg, int changedFlags, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer1, Object int1) {
        Composer composer;
        int innerFlags;
        switch (kind) {
            case 0:
                // Casting int1 to Integer before getClass adds a type check on top of the null
                // check the plain int1.getClass branches perform.
                AnnotatedString text = (AnnotatedString) firstArg;
                List annotations = (List) secondArg;
                composer = (Composer) composer1;
                ((Integer) int1).getClass();
                // Setting bit 0 asks the callee to recompose rather than skip; for example, a
                // captured value of 6 becomes 7 before updateChangedFlags adjusts it.
                AnnotatedStringResolveInlineContentKt.a(text, annotations, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Attachment quotedAttachment = (Attachment) firstArg;
                Modifier quotedModifier = (Modifier) secondArg;
                composer = (Composer) composer1;
                // getClass is a null check only; the incoming value is not used in this branch or
                // in the later branches that repeat the pattern.
                int1.getClass();
                AudioRecordAttachmentQuotedContentKt.a(quotedAttachment, quotedModifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Modifier associatedModifier = (Modifier) firstArg;
                Function1 drawBlock = (Function1) secondArg;
                composer = (Composer) composer1;
                int1.getClass();
                // Redraws the Canvas with the captured modifier and draw lambda.
                CanvasKt.Canvas(associatedModifier, drawBlock, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ChannelInfoMemberViewState member = (ChannelInfoMemberViewState) firstArg;
                Function1 actionListener = (Function1) secondArg;
                composer = (Composer) composer1;
                int1.getClass();
                // Case 3 passes a member view state and its listener to
                // ChannelInfoMemberInfoModalSheetKt.b; case 4 does the same for a single option.
                ChannelInfoMemberInfoModalSheetKt.b(member, actionListener, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                ChannelInfoMemberViewState.Content.Option option = (ChannelInfoMemberViewState.Content.Option) firstArg;
                Function1 positionListener = (Function1) secondArg;
                composer = (Composer) composer1;
                int1.getClass();
                ChannelInfoMemberOptionItemKt.a(option, positionListener, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                ItemState.ChannelItemState channelItemState = (ItemState.ChannelItemState) firstArg;
                User activeUser = (User) secondArg;
                composer = (Composer) composer1;
                int1.getClass();
                // Redraws a channel list row for its state together with the current User.
                ChannelItemKt.l(channelItemState, activeUser, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                User user = (User) firstArg;
                Function1 actionHandler = (Function1) secondArg;
                composer = (Composer) composer1;
                int1.getClass();
                ChannelListHeaderKt.h(user, actionHandler, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                Conversation conversation = (Conversation) firstArg;
                Context context = (Context) secondArg;
                composer = (Composer) composer1;
                // Unlike most branches, changedFlags goes through unmodified, int1 is unboxed and
                // passed on, and the callee's result is returned instead of Unit.
                return ChatFullNotificationKt.e(conversation, context, changedFlags, composer,
                        ((Integer) int1).intValue());
            case 8:
                MessagesViewModelFactory factory = (MessagesViewModelFactory) firstArg;
                Function0 action = (Function0) secondArg;
                composer = (Composer) composer1;
                int1.getClass();
                // Restarts the chats screen with its view model factory and a no-argument action.
                ChatsScreenKt.b(factory, action, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                RowScope rowScope = (RowScope) firstArg;
                Command command = (Command) secondArg;
                composer = (Composer) composer1;
                int1.getClass();
                CommandSuggestionItemKt.b(rowScope, command, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                ComposableLambdaImpl composableContent = (ComposableLambdaImpl) firstArg;
                composer = (Composer) composer1;
                ((Integer) int1).getClass();
                // Here updateChangedFlags runs before bit 0 is set, the reverse of the other
                // branches, and the captured lambda is invoked directly with secondArg as its own
                // parameter.
                innerFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags) | 1;
                composableContent.invoke(secondArg, composer, innerFlags);
                return Unit.INSTANCE;
            case 11:
                ProvidedValue providedValue = (ProvidedValue) firstArg;
                Function2 compositionLocalValues = (Function2) secondArg;
                composer = (Composer) composer1;
                int1.getClass();
                // Uses the single ProvidedValue overload; case 12 uses the array overload with the
                // same content lambda pattern.
                CompositionLocalKt.CompositionLocalProvider(providedValue, compositionLocalValues, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                ProvidedValue[] providedContext = (ProvidedValue[]) firstArg;
                Function2 contextContent = (Function2) secondArg;
                composer = (Composer) composer1;
                int1.getClass();
                CompositionLocalKt.CompositionLocalProvider(providedContext, contextContent, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                AppConfig appConfig = (AppConfig) firstArg;
                Function2 intercomContent = (Function2) secondArg;
                composer = (Composer) composer1;
                // Follows the same pass-through pattern as case 7, returning the callee's result.
                return ConfigurableIntercomThemeKt.a(appConfig, intercomContent, changedFlags, composer,
                        ((Integer) int1).intValue());
            case 14:
                DatePickerColors pickerColors = (DatePickerColors) firstArg;
                CalendarModel calendarModel = (CalendarModel) secondArg;
                composer = (Composer) composer1;
                int1.getClass();
                // Restarts a date picker part from its colors and CalendarModel.
                DatePickerKt.l(pickerColors, calendarModel, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                MessageComposerState composerState = (MessageComposerState) firstArg;
                AudioRecordingActions audioActions = (AudioRecordingActions) secondArg;
                composer = (Composer) composer1;
                int1.getClass();
                // Restarts the composer recording content with the composer state and the
                // recording action handlers.
                DefaultMessageComposerRecordingContentKt.d(composerState, audioActions, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                AttachmentPickerItemState item = (AttachmentPickerItemState) firstArg;
                Modifier itemModifier = (Modifier) secondArg;
                composer = (Composer) composer1;
                int1.getClass();
                FilesPickerItemImageKt.a(item, itemModifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                HandoverColleagueViewState colleagueViewState = (HandoverColleagueViewState) firstArg;
                Function0 colleagueAction = (Function0) secondArg;
                composer = (Composer) composer1;
                int1.getClass();
                // Restarts one colleague row with its view state and a no-argument click action.
                HandoverColleaguesListKt.HandoverColleagueRow(colleagueViewState, colleagueAction, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                Scope scope = (Scope) firstArg;
                Function2 scopeContent = (Function2) secondArg;
                composer = (Composer) composer1;
                int1.getClass();
                // Case 18 receives an existing Scope, while case 19 receives a Function1 and calls
                // KoinScope instead.
                KoinScopeKt.OnKoinScope(scope, scopeContent, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                Function1 scopeDefinition = (Function1) firstArg;
                Function2 koinScopeContent = (Function2) secondArg;
                composer = (Composer) composer1;
                int1.getClass();
                KoinScopeKt.KoinScope(scopeDefinition, koinScopeContent, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                LazyLayoutItemProvider itemProvider = (LazyLayoutItemProvider) firstArg;
                composer = (Composer) composer1;
                // Unlike most branches, the incoming flags are used: for itemFlags 2, q receives 0
                // and false; for 3, it receives 1 and true.
                int itemFlags = (Integer) int1;
                // Composes the item at index changedFlags unless the composer can skip it.
                if (composer.q(itemFlags & 1, (itemFlags & 3) != 2)) {
                    itemProvider.Item(changedFlags, secondArg, composer, 0);
                } else {
                    // Reached when q returns false, so Item is not called on this pass.
                    composer.F();
                }
                return Unit.INSTANCE;
            case 21:
                RowScope mentionRowScope = (RowScope) firstArg;
                User mentionUser = (User) secondArg;
                composer = (Composer) composer1;
                int1.getClass();
                // Mirrors case 9 with a User instead of a Command, for mention suggestions.
                MentionSuggestionItemKt.a(mentionRowScope, mentionUser, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 22:
                MessageViewState messageViewState = (MessageViewState) firstArg;
                Function1 actionClick = (Function1) secondArg;
                composer = (Composer) composer1;
                int1.getClass();
                // Restarts a message details item with its view state and a one-argument click
                // handler.
                MessageDetailsItemKt.MessageDetailsItem(messageViewState, actionClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 23:
                ColumnScope columnScope = (ColumnScope) firstArg;
                MessageItemState messageItemState = (MessageItemState) secondArg;
                composer = (Composer) composer1;
                int1.getClass();
                // Restarts a message item inside a ColumnScope for the given MessageItemState.
                MessageItemKt.b(columnScope, messageItemState, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 24:
                ReactionOptionItemState reactionOptionItem = (ReactionOptionItemState) firstArg;
                Modifier reactionModifier = (Modifier) secondArg;
                composer = (Composer) composer1;
                int1.getClass();
                MessageReactionItemKt.a(reactionOptionItem, reactionModifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1), changedFlags);
                return Unit.INSTANCE;
            case 25:
                ModeratedMessageOption moderatedOption = (ModeratedMessageOption) firstArg;
                Modifier optionModifier = (Modifier) secondArg;
                composer = (Composer) composer1;
                int1.getClass();
                // Restarts a moderated message option row with its modifier.
                ModeratedMessageOptionItemKt.a(moderatedOption, optionModifier, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 26:
                OpenMessengerResponse.NewConversationData.HomeCard homeCard = (OpenMessengerResponse.NewConversationData.HomeCard) firstArg;
                Function0 homeCardAction = (Function0) secondArg;
                composer = (Composer) composer1;
                // Another pass-through branch like cases 7 and 13.
                return NewConversationCardKt.b(homeCard, homeCardAction, changedFlags, composer,
                        ((Integer) int1).intValue());
            case 27:
                OpenShiftWidgetItemViewState.OpenShiftWidgetMultipleItemViewState openShiftMultipleItem = (OpenShiftWidgetItemViewState.OpenShiftWidgetMultipleItemViewState) firstArg;
                Function1 openShiftMultipleItemClick = (Function1) secondArg;
                composer = (Composer) composer1;
                int1.getClass();
                // Restarts the open shift widget's multiple-item view with its state and click
                // handler.
                OpenShiftWidgetKt.OpenShiftMultipleItem(openShiftMultipleItem, openShiftMultipleItemClick, composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            case 28:
                PagerLazyLayoutItemProvider pagerItemProvider = (PagerLazyLayoutItemProvider) firstArg;
                composer = (Composer) composer1;
                int1.getClass();
                // The flags argument is always updateChangedFlags(1), whatever was captured,
                // because changedFlags is used as Item's first argument instead.
                innerFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                pagerItemProvider.Item(changedFlags, secondArg, composer, innerFlags);
                return Unit.INSTANCE;
            default:
                // Catches kind 29 and any other unmatched value, so an unexpected kind casts
                // firstArg to SelectedPoll and fails there.
                SelectedPoll selectedPoll = (SelectedPoll) firstArg;
                Function0 selectedPollAction = (Function0) secondArg;
                composer = (Composer) composer1;
                int1.getClass();
                PollViewResultDialogKt.a(selectedPoll, selectedPollAction, composer, RecomposeScopeImplKt.updateChangedFlags(1), changedFlags);
                return Unit.INSTANCE;
        }
    }
}
