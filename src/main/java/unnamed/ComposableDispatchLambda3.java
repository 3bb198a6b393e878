/*
 * Restart lambda that re-enters one of the composables in its switch with a captured argument. The
 * composer and an Integer arrive through invoke. The captured data object is cast to the type the
 * selected branch expects, and changedFlags is forwarded either as extra changed bits or as a
 * plain int parameter. A data object of the wrong type for its classId fails with
 * ClassCastException when invoke runs, not at construction.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import androidx.compose.foundation.pager.PagerIntervalContent;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerScopeImpl;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.state.userreactions.UserReactionItemState;
import io.getstream.chat.android.compose.ui.chats.ChatsScreenKt;
import io.getstream.chat.android.compose.ui.components.suggestions.commands.CommandSuggestionItemKt;
import io.getstream.chat.android.compose.ui.components.suggestions.mentions.MentionSuggestionItemKt;
import io.getstream.chat.android.compose.ui.components.userreactions.UserReactionsKt;
import io.getstream.chat.android.compose.ui.messages.MessagesScreenKt;
import io.getstream.chat.android.compose.ui.messages.attachments.poll.CreatePollScreenKt;
import io.getstream.chat.android.compose.ui.messages.composer.MessageComposerKt;
import io.getstream.chat.android.compose.ui.messages.list.MessageContainerKt;
import io.getstream.chat.android.compose.ui.messages.list.MessageItemKt;
import io.getstream.chat.android.compose.viewmodel.messages.MessageListViewModel;
import io.getstream.chat.android.compose.viewmodel.messages.MessagesViewModelFactory;
import io.getstream.chat.android.models.Command;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.common.state.messages.composer.MessageComposerState;
import io.getstream.chat.android.ui.common.state.messages.list.DateSeparatorItemState;
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState;
import io.getstream.chat.android.ui.common.state.messages.list.ModeratedMessageItemState;
import io.getstream.chat.android.ui.common.state.messages.list.SystemMessageItemState;
import io.getstream.chat.android.ui.common.state.messages.list.ThreadDateSeparatorItemState;
import io.getstream.chat.android.ui.common.state.messages.list.UnreadSeparatorItemState;
import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.m5.components.ErrorState;
import io.intercom.android.sdk.m5.components.IntercomPrimaryButton;
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterLoadingScreen;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponent;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt;
import io.intercom.android.sdk.m5.home.data.HomeCards;
import io.intercom.android.sdk.m5.home.ui.components.ExternalLinkCardKt;
import io.intercom.android.sdk.m5.inbox.ui.InboxScreenKt;
import io.intercom.android.sdk.survey.ui.models.Answer;
import io.intercom.android.sdk.survey.ui.questiontype.files.FileActionSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import planday.ui.components.navigation.AppBarKt;
import planday.ui.components.navigation.ProminentAppBarStyle;

public final class ComposableDispatchLambda3 implements Function2 {
    /**
     * Captured argument for the selected composable. Its runtime type must match the cast made in
     * that classId's branch.
     */
    public final Object data;
    public final int classId;
    /**
     * Changed bits from the call that created this lambda. Cases 0, 5 to 9, 21 and 22 hand it on
     * as an ordinary int argument, and case 19 reads it as a page index.
     */
    public final int changedFlags;

    /**
     * General constructor: i becomes changedFlags and i2 selects the branch in invoke.
     */
    public ComposableDispatchLambda3(Object obj, int i, int i2) {
        this.classId = i2;
        this.data = obj;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing the Integer argument, or calling getClass on it, throws NullPointerException if
        // the runtime passes null, even in branches that never use its value.
        switch (this.classId) {
            case 0:
                ProminentAppBarStyle prominentAppBarStyle = (ProminentAppBarStyle) this.data;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // This branch passes changedFlags as ProminentAppBar's int parameter and builds
                // the changed bits from the constant 1 alone.
                AppBarKt.ProminentAppBar(prominentAppBarStyle, this.changedFlags, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                ((Integer) obj2).getClass();
                // This is the usual restart shape: bit 0 is ORed into the captured flags, and the
                // result goes through updateChangedFlags before becoming the callee's changed
                // argument. Cases 2 to 4, 10 to 18, 20 and the default repeat it with a different
                // target.
                ChatsScreenKt.e(this.data, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                ChatsScreenKt.a((MessagesViewModelFactory) this.data, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                CommandSuggestionItemKt.c((Command) this.data, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                Function1 function1 = (Function1) this.data;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                CreatePollScreenKt.a(function1, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                // Cases 5 to 9 return whatever the helper returns. They pass changedFlags and the
                // incoming Integer unaltered, so the helper itself builds the changed bits.
                return ExternalLinkCardKt.b((HomeCards.HomeExternalLinkData) this.data, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                return FileActionSheetKt.f((Answer.MediaAnswer.FileUploadStatus) this.data, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return HelpCenterLoadingScreen.e((HelpCenterLoadingScreen) this.data, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return InboxScreenKt.d((ErrorState) this.data, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return IntercomPrimaryButton.f((IntercomPrimaryButton) this.data, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                ((Integer) obj2).intValue();
                MentionSuggestionItemKt.b((User) this.data, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) obj2).intValue();
                MessageComposerKt.e((MessageComposerState) this.data, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) obj2).intValue();
                MessageContainerKt.d((ThreadDateSeparatorItemState) this.data, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) obj2).intValue();
                MessageContainerKt.a((DateSeparatorItemState) this.data, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                ((Integer) obj2).intValue();
                MessageContainerKt.e((UnreadSeparatorItemState) this.data, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                ((Integer) obj2).intValue();
                MessageContainerKt.c((ModeratedMessageItemState) this.data, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                ((Integer) obj2).intValue();
                MessageContainerKt.f((SystemMessageItemState) this.data, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                ((Integer) obj2).intValue();
                MessageItemKt.e((MessageItemState) this.data, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                ((Integer) obj2).getClass();
                MessagesScreenKt.j((MessageListViewModel) this.data, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 19:
                PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider = (PagerLazyLayoutItemProvider) this.data;
                Composer composer3 = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // The low bit and the (value & 3) != 2 test go to q. The page content is built
                // only when q returns true; otherwise F() runs instead.
                if (composer3.q(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Here changedFlags holds the page index; render that page's item content
                    MutableIntervalList intervals = pagerLazyLayoutItemProvider.b.l();
                    int index = this.changedFlags;
                    // Maps the global page index to its interval and an index inside it: index 7
                    // in an interval starting at 5 gives localIndex 2.
                    IntervalList.Interval interval = intervals.get(index);
                    int localIndex = index - interval.getStartIndex();
                    Function4 item = ((PagerIntervalContent) interval.getValue()).getItem();
                    // The item lambda receives the shared PagerScopeImpl, the local index, this
                    // composer and 0 as its changed bits.
                    item.invoke(PagerScopeImpl.INSTANCE, Integer.valueOf(localIndex), composer3, Integer.valueOf(0));
                } else {
                    composer3.F();
                }
                return Unit.INSTANCE;
            case 20:
                ((Integer) obj2).getClass();
                SnackbarHostKt.a((SnackbarData) this.data, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                // Like cases 5 to 9, these two delegating branches return the helper's own result.
                return TeamPresenceComponent.e((TeamPresenceComponent) this.data, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return TeamPresenceComponentKt.g((ArticleViewState.TeamPresenceState) this.data, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                ((Integer) obj2).intValue();
                UserReactionsKt.a((UserReactionItemState) this.data, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes classId at 0, so invoke takes the ProminentAppBar branch; i becomes changedFlags.
     */
    public ComposableDispatchLambda3(ProminentAppBarStyle prominentAppBarStyle, int i, int i2) {
        this.classId = 0;
        this.data = prominentAppBarStyle;
        this.changedFlags = i;
    }

    /**
     * Fixes classId at 20, which routes invoke to SnackbarHostKt.a with the snackbar data.
     */
    public ComposableDispatchLambda3(SnackbarData snackbarData, int i) {
        this.classId = 20;
        this.data = snackbarData;
        this.changedFlags = i;
    }
}
