/*
 * Stores up to four captured values and an int of Compose change flags, and when invoked with a
 * Composer and a change value it calls one of 26 targets chosen by kind, handing the stored values
 * back in slot order. Its shape matches a Compose restart callback: the composable is entered
 * again with the same arguments and freshly derived flags. Each branch casts the four Object slots
 * to its target's parameter types, so whoever constructs it must pair a kind with values of
 * exactly those types. Most branches ignore the incoming change value and return Unit.
 */
package unnamed;

import android.util.Size;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;

import com.dorvofen.ui.compose.FullScreenErrorKt;

import io.getstream.chat.android.compose.state.channels.list.ItemState;
import io.getstream.chat.android.compose.state.messages.attachments.AttachmentState;
import io.getstream.chat.android.compose.ui.attachments.content.AudioRecordAttachmentContentKt;
import io.getstream.chat.android.compose.ui.attachments.content.AudioRecordAttachmentPreviewContentKt;
import io.getstream.chat.android.compose.ui.attachments.content.MediaAttachmentContentKt;
import io.getstream.chat.android.compose.ui.attachments.content.MediaAttachmentPreviewContentKt;
import io.getstream.chat.android.compose.ui.attachments.content.MessageAttachmentsContentKt;
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewScreenKt;
import io.getstream.chat.android.compose.ui.channel.attachments.ChannelMediaAttachmentsScreenKt;
import io.getstream.chat.android.compose.ui.channels.list.ChannelListKt;
import io.getstream.chat.android.compose.ui.components.messages.QuotedMessageKt;
import io.getstream.chat.android.compose.ui.components.moderatedmessage.ModeratedMessageDialogOptionsKt;
import io.getstream.chat.android.compose.ui.components.poll.PollMoreOptionsDialogKt;
import io.getstream.chat.android.compose.ui.messages.MessagesScreenKt;
import io.getstream.chat.android.compose.ui.messages.composer.MessageComposerKt;
import io.getstream.chat.android.compose.ui.messages.list.MessagesKt;
import io.getstream.chat.android.compose.ui.messages.list.MessagesLazyListState;
import io.getstream.chat.android.compose.viewmodel.messages.AudioPlayerViewModelFactory;
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.common.state.channel.attachments.ChannelAttachmentsViewState;
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState;
import io.getstream.chat.android.ui.common.state.messages.list.MessageListState;
import io.getstream.chat.android.ui.common.state.messages.list.ModeratedMessageOption;
import io.getstream.chat.android.ui.common.state.messages.poll.SelectedPoll;
import io.intercom.android.sdk.m5.helpcenter.HelpCenterViewModel;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionsScreenKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileUploadErrorComponentKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function8;

import planday.feature.overview.view.widgets.request.RequestsWidgetKt;
import planday.feature.overview.view.widgets.request.viewmodel.RequestsWidgetViewState;
import planday.feature.schedule.fullcreate.state.ShiftTypeListViewState;
import planday.feature.schedule.fullcreate.view.components.ShiftTypePickerKt;
import planday.feature.timesheetapproval.view.components.TimesheetItemKt;
import planday.feature.timesheetapproval.viewmodel.viewstate.TimesheetItemViewState;
import planday.feature.transactions.handover.container.view.HandoverTransactionBottomNavigationBarKt;
import planday.feature.transactions.handover.container.viewmodel.HandoverTransactionViewState;
import planday.feature.transactions.swap.container.view.SwapTransactionBottomNavigationBarKt;
import planday.feature.transactions.swap.container.viewmodel.SwapTransactionViewState;
import planday.features.absence.view.item.AbsenceAccountDetailsBottomSheetKt;

/**
 * Every field is final. What each of the four Object slots holds depends entirely on kind.
 */
public final class ComposableScreenLambda2 implements Function2 {
    /**
     * Selects the branch in invoke. Each value from 0 through 25 has its own branch. Any other
     * value falls to the default branch, which calls TimesheetItemKt.TimesheetItem.
     */
    public final int kind;
    /**
     * The slots are typed Object so that one class serves every branch. invoke casts them, and a
     * value of the wrong type for the current kind fails with ClassCastException at that call.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Most branches adjust this before passing it on as flags. In kinds 8, 13 and 21 it is passed
     * as a separate int instead, and the flags argument comes from the constant 1. In kinds 7 and
     * 10 it goes over unchanged next to the incoming change value.
     */
    public final int changedFlags;

    /**
     * Fixes kind to 3, the branch that passes the position provider, both composable lambdas and
     * the tooltip state to BasicTooltipKt.a.
     */
    public ComposableScreenLambda2(PopupPositionProvider popupPositionProvider, ComposableLambdaImpl composableLambdaImpl, TooltipState tooltipState, ComposableLambdaImpl composableLambdaImpl2, int changedFlags) {
        this.kind = 3;
        this.firstArg = popupPositionProvider;
        this.secondArg = composableLambdaImpl;
        this.thirdArg = tooltipState;
        this.fourthArg = composableLambdaImpl2;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind to 13. Here changedFlags is forwarded as its own argument of
     * MediaAttachmentContentKt.a rather than as flags, and the Function8 and Function3 fill the
     * third and fourth slots.
     */
    public ComposableScreenLambda2(AttachmentState attachmentState, Modifier modifier, int changedFlags, Function8 function8, Function3 function3, int i) {
        this.kind = 13;
        this.firstArg = attachmentState;
        this.secondArg = modifier;
        this.changedFlags = changedFlags;
        this.thirdArg = function8;
        this.fourthArg = function3;
    }

    /**
     * General form. The caller supplies kind, so it must choose a kind whose branch casts each
     * slot to the type actually passed.
     */
    public ComposableScreenLambda2(Object object, Object object2, Object object3, Object object4, int changedFlags, int kind) {
        this.kind = kind;
        this.firstArg = object;
        this.secondArg = object2;
        this.thirdArg = object3;
        this.fourthArg = object4;
        this.changedFlags = changedFlags;
    }

    /**
     * Same as the general form but with the second slot typed Function0. That matches branches
     * whose second parameter is a Function0, such as kinds 8, 9, 17, 19, 21, 23, 24 and 25.
     */
    public ComposableScreenLambda2(Object object, Function0 function0, Object object2, Object object3, int i, int changedFlags, int kind) {
        this.kind = kind;
        this.firstArg = object;
        this.secondArg = function0;
        this.thirdArg = object2;
        this.fourthArg = object3;
        this.changedFlags = changedFlags;
    }
    /**
     * Every branch casts the first argument to Composer. Only kinds 0, 7 and 10 read the second
     * argument.
     */
    @Override
    public final Object invoke(Object compose, Object changed) {
        // Case 0 sits after default and has no body, so kind 0 leaves the switch and runs the code
        // below it. Every other kind returns inside the switch.
        switch (this.kind) {
            case 16: {
                // ORs in bit 0, which Compose treats as the forced-call bit, before calling
                // updateChangedFlags. For example, changedFlags 6 gives updateChangedFlags the
                // value 7. The same pattern recurs in most branches below.
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MessageAttachmentsContentKt.a((Message)this.firstArg, (User)this.secondArg, (Function1)this.thirdArg, (Function1)this.fourthArg, (Composer)compose, changed2);
                return Unit.INSTANCE;
            }
            case 19: {
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MessagesScreenKt.c((MessagesViewModelFactory)this.firstArg, (Function0)this.secondArg, (Function1)this.thirdArg, (Function0)this.fourthArg, (Composer)compose, changed3);
                return Unit.INSTANCE;
            }
            case 12: {
                MediaAttachmentContentKt.b((AttachmentState)this.firstArg, (Modifier)this.secondArg, (Function1)this.thirdArg, (ComposableLambdaImpl)this.fourthArg, (Composer)compose, RecomposeScopeImplKt.updateChangedFlags((int)(this.changedFlags | 1)));
                return Unit.INSTANCE;
            }
            case 13: {
                // Unlike kind 12, which calls MediaAttachmentContentKt.b, this branch passes
                // changedFlags as the third argument and gives the flags parameter
                // updateChangedFlags(1). None of the stored int reaches the flags position.
                MediaAttachmentContentKt.a((AttachmentState)this.firstArg, (Modifier)this.secondArg, this.changedFlags, (Function8)this.thirdArg, (Function3)this.fourthArg, (Composer)compose, RecomposeScopeImplKt.updateChangedFlags((int)1));
                return Unit.INSTANCE;
            }
            case 11: {
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // The second slot goes through without a cast, so any object, including null, is
                // accepted there.
                LifecycleEffectKt.d((Boolean)this.firstArg, this.secondArg, (LifecycleOwner)this.thirdArg, (Function1)this.fourthArg, (Composer)compose, changed4);
                return Unit.INSTANCE;
            }
            case 10: {
                // Returns whatever HelpCenterCollectionsScreenKt.a returns instead of Unit. It
                // unboxes the incoming change value, so a null there throws NullPointerException
                // and a non-Integer throws ClassCastException before the call runs.
                return HelpCenterCollectionsScreenKt.a((HelpCenterViewModel)this.firstArg, (List)this.secondArg, (Function1)this.thirdArg, (Function1)this.fourthArg, this.changedFlags, (Composer)compose, ((Integer)changed).intValue());
            }
            case 9: {
                int changed5 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HandoverTransactionBottomNavigationBarKt.HandoverTransactionBottomNavigationBar((HandoverTransactionViewState)this.firstArg, (Function0)this.secondArg, (Function0)this.thirdArg, (Function0)this.fourthArg, (Composer)compose, changed5);
                return Unit.INSTANCE;
            }
            case 8: {
                int changed6 = RecomposeScopeImplKt.updateChangedFlags((int)1);
                // The flags argument comes from updateChangedFlags(1), and changedFlags travels as
                // the trailing int. For example, changedFlags 4 reaches FullScreenError unchanged
                // as its last argument.
                FullScreenErrorKt.FullScreenError((Modifier)this.firstArg, (Function0)this.secondArg, (Color)this.thirdArg, (Size)this.fourthArg, (Composer)compose, changed6, this.changedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                // As in kind 10, the target's result is returned directly and the change value is
                // unboxed from Integer.
                return FileUploadErrorComponentKt.a((String)this.firstArg, (Answer.MediaAnswer.FileUploadError)this.secondArg, (Function0)this.thirdArg, (Function0)this.fourthArg, this.changedFlags, (Composer)compose, ((Integer)changed).intValue());
            }
            case 6: {
                // Here bit 0 is set after updateChangedFlags rather than before. For changedFlags
                // 6 that means updateChangedFlags(6) | 1, not updateChangedFlags(7). The first
                // slot is the receiver, and its e method gets the other three slots.
                int changed7 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags) | 1;
                ((ComposableLambdaImpl)this.firstArg).e(this.secondArg, this.thirdArg, this.fourthArg, (Composer)compose, changed7);
                return Unit.INSTANCE;
            }
            case 5: {
                int changed8 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChannelMediaAttachmentsScreenKt.e((LazyGridItemScope)this.firstArg, (Modifier)this.secondArg, (ChannelAttachmentsViewState.Content.Item)this.thirdArg, (Function0)this.fourthArg, (Composer)compose, changed8);
                return Unit.INSTANCE;
            }
            case 4: {
                int changed9 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ChannelListKt.f((LazyItemScope)this.firstArg, (ItemState)this.secondArg, (Function4)this.thirdArg, (Function4)this.fourthArg, (Composer)compose, changed9);
                return Unit.INSTANCE;
            }
            case 3: {
                int changed10 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BasicTooltipKt.a((PopupPositionProvider)this.firstArg, (ComposableLambdaImpl)this.secondArg, (TooltipState)this.thirdArg, (ComposableLambdaImpl)this.fourthArg, (Composer)compose, changed10);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed11 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AudioRecordAttachmentPreviewContentKt.a((List)this.firstArg, (Function1)this.secondArg, (Modifier)this.thirdArg, (AudioPlayerViewModelFactory)this.fourthArg, (Composer)compose, changed11);
                return Unit.INSTANCE;
            }
            case 15: {
                int changed12 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MediaGalleryPreviewScreenKt.b((PagerState)this.firstArg, (List)this.secondArg, (Function1)this.thirdArg, (Modifier)this.fourthArg, (Composer)compose, changed12);
                return Unit.INSTANCE;
            }
            case 14: {
                int changed13 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MediaAttachmentPreviewContentKt.a((List)this.firstArg, (Function1)this.secondArg, (Modifier)this.thirdArg, (ComposableLambdaImpl)this.fourthArg, (Composer)compose, changed13);
                return Unit.INSTANCE;
            }
            case 23: {
                RequestsWidgetKt.RequestsWidget((RequestsWidgetViewState)this.firstArg, (Function0)this.secondArg, (Function1)this.thirdArg, (Function0)this.fourthArg, (Composer)compose, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                int changed14 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                QuotedMessageKt.a((RowScope)this.firstArg, (Message)this.secondArg, (User)this.thirdArg, (Message)this.fourthArg, (Composer)compose, changed14);
                return Unit.INSTANCE;
            }
            case 21: {
                // As in kind 8, the flags parameter is fixed to updateChangedFlags(1), and
                // changedFlags is appended as the last argument of PollMoreOptionsDialogKt.a.
                int changed15 = RecomposeScopeImplKt.updateChangedFlags((int)1);
                PollMoreOptionsDialogKt.a((SelectedPoll)this.firstArg, (Function0)this.secondArg, (Function1)this.thirdArg, (Function1)this.fourthArg, (Composer)compose, changed15, this.changedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                ModeratedMessageDialogOptionsKt.a((Message)this.firstArg, (ModeratedMessageOption)this.secondArg, (Function0)this.thirdArg, (Function2)this.fourthArg, (Composer)compose, RecomposeScopeImplKt.updateChangedFlags((int)(this.changedFlags | 1)));
                return Unit.INSTANCE;
            }
            case 18: {
                int changed16 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MessagesKt.a((BoxScope)this.firstArg, (MessageListState)this.secondArg, (MessagesLazyListState)this.thirdArg, (Function1)this.fourthArg, (Composer)compose, changed16);
                return Unit.INSTANCE;
            }
            case 17: {
                int changed17 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                MessageComposerKt.d((MessageComposerState)this.firstArg, (Function0)this.secondArg, (Function0)this.thirdArg, (Set)this.fourthArg, (Composer)compose, changed17);
                return Unit.INSTANCE;
            }
            case 25: {
                SwapTransactionBottomNavigationBarKt.swapTransactionBottomNavigationBar((SwapTransactionViewState)this.firstArg, (Function0)this.secondArg, (Function0)this.thirdArg, (Function0)this.fourthArg, (Composer)compose, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                ShiftTypePickerKt.ShiftTypeListContent((ShiftTypeListViewState)this.firstArg, (Function0)this.secondArg, (Function1)this.thirdArg, (Function0)this.fourthArg, (Composer)compose, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                int changed18 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AudioRecordAttachmentContentKt.a((Modifier)this.firstArg, (AttachmentState)this.secondArg, (AudioPlayerViewModelFactory)this.thirdArg, (Function0)this.fourthArg, (Composer)compose, changed18);
                return Unit.INSTANCE;
            }
            default: {
                // A kind below 0 or above 25 is not rejected. It calls
                // TimesheetItemKt.TimesheetItem and fails only if a slot does not cast to that
                // function's parameter types.
                int changed19 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TimesheetItemKt.TimesheetItem((TimesheetItemViewState)this.firstArg, (Function0)this.secondArg, (Function0)this.thirdArg, (Function1)this.fourthArg, (Composer)compose, changed19);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // Only kind 0 reaches this point. All four slots must be String or null, since a null
        // passes these casts.
        String string = (String)this.firstArg;
        String string2 = (String)this.secondArg;
        String string3 = (String)this.thirdArg;
        String string4 = (String)this.fourthArg;
        Composer composer = (Composer)compose;
        ((Integer)changed).getClass();
        // Uses the usual bit-0 form, so changedFlags 0 becomes updateChangedFlags(1).
        AbsenceAccountDetailsBottomSheetKt.AbsenceAccountDetailsBottomSheet(string, string2, string3, string4, composer, RecomposeScopeImplKt.updateChangedFlags((int)(this.changedFlags | 1)));
        return Unit.INSTANCE;
    }
}
