/*
 * Captures a chat screen's view state, twelve callbacks and two changed masks. On each invoke with
 * a Composer it recomputes the masks, passes everything to TabListMessageChatFragmentKt.ChatView
 * and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import planday.features.messages.tablistmessage.TabListMessageChatFragmentKt;
import planday.features.messages.tablistmessage.TabListMessageChatViewState;

/**
 * Restart lambda for the chat screen. It holds every argument so Compose can call
 * ChatView (named TabListMessageChatScreen before) again with the same inputs when this scope
 * recomposes.
 */
public final class TabListMessageChatWrapper implements Function2 {
    /**
     * Passed first, so its bits sit in the lowest parameter slot of changed.
     */
    public final TabListMessageChatViewState viewState;
    public final Function1 onTabSelected;
    public final Function1 onMessageSent;
    public final Function0 onRefresh;
    public final Function1 onItemClick;
    public final Function0 onBackPressed;
    public final Function0 onLoadMore;
    public final Function0 onCloseAction;
    public final Function1 onSearchChanged;
    public final Function1 onMessageLongPress;
    public final Function1 onAttachmentClick;
    public final Function0 onRetry;
    public final Function1 onScrollEnd;
    /**
     * First changed mask; in the Compose compiler's layout of a force bit followed by three bits
     * per parameter, it covers the first ten parameters, viewState through onMessageLongPress.
     */
    public final int changed;
    /**
     * Second mask, covering the remaining three parameters: onAttachmentClick, onRetry and
     * onScrollEnd.
     */
    public final int changedExtra;

    public TabListMessageChatWrapper(TabListMessageChatViewState viewState, Function1 onTabSelected,
            Function1 onMessageSent, Function0 onRefresh, Function1 onItemClick, Function0 onBackPressed,
            Function0 onLoadMore, Function0 onCloseAction, Function1 onSearchChanged, Function1 onMessageLongPress,
            Function1 onAttachmentClick, Function0 onRetry, Function1 onScrollEnd, int changed, int changedExtra) {
        this.viewState = viewState;
        this.onTabSelected = onTabSelected;
        this.onMessageSent = onMessageSent;
        this.onRefresh = onRefresh;
        this.onItemClick = onItemClick;
        this.onBackPressed = onBackPressed;
        this.onLoadMore = onLoadMore;
        this.onCloseAction = onCloseAction;
        this.onSearchChanged = onSearchChanged;
        this.onMessageLongPress = onMessageLongPress;
        this.onAttachmentClick = onAttachmentClick;
        this.onRetry = onRetry;
        this.onScrollEnd = onScrollEnd;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg must be a non-null Integer, or the cast and getClass() throw. Its value is not used
        // otherwise.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing in 1 sets the force bit, so ChatView runs rather than skips on this repeat call.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // No force bit is added here because only the first mask holds one.
        int updatedChangedExtra = RecomposeScopeImplKt.updateChangedFlags(changedExtra);
        // Arguments must stay in ChatView's parameter order, because both masks describe
        // parameters by position; moving one argument would attach another parameter's bits to it.
        TabListMessageChatFragmentKt.ChatView(viewState, onTabSelected, onMessageSent, onRefresh,
                onItemClick, onBackPressed, onLoadMore, onCloseAction, onSearchChanged, onMessageLongPress,
                onAttachmentClick, onRetry, onScrollEnd, composer, updatedChanged, updatedChangedExtra);
        return Unit.INSTANCE;
    }
}
