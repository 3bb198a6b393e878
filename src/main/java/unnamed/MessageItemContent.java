/*
 * Captures the full argument list of one message item composable so it can be run again. invoke
 * takes the Composer from Compose, rebuilds the two int masks and calls MessageItemKt.a with the
 * stored modifier, item state, content factory, click callbacks, slot lambdas and masks, then
 * returns Unit. Every field is final and set once, so each replay draws the same message with the
 * same handlers.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.components.messages.factory.MessageContentFactory;
import io.getstream.chat.android.compose.ui.messages.list.MessageItemKt;
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MessageItemContent implements Function2 {
    public final Modifier modifier;
    public final MessageItemState messageItemState;
    public final MessageContentFactory contentFactory;
    public final Function1 onMessageClick;
    public final Function1 onMessageLongClick;
    public final Function1 onReactionClick;
    public final Function1 onThreadClick;
    public final Function1 onUserClick;
    public final Function2 onReactionsContent;
    public final Function3 headerContent;
    public final Function3 footerContent;
    public final Function3 reactionContent;
    public final Function3 avatarContent;
    public final Function1 onLinkClick;
    public final Function2 attachmentContent;
    /**
     * changedBits and defaultBits are the two int masks passed at the end of the call. Only
     * changedBits gets its low bit forced on replay.
     */
    public final int changedBits;
    public final int defaultBits;

    public MessageItemContent(Modifier modifier, MessageItemState messageItemState, MessageContentFactory contentFactory, Function1 onMessageClick, Function1 onMessageLongClick, Function1 onReactionClick, Function1 onThreadClick, Function1 onUserClick, Function2 onReactionsContent, Function3 headerContent, Function3 footerContent, Function3 reactionContent, Function3 avatarContent, Function1 onLinkClick, Function2 attachmentContent, int i, int i2) {
        this.modifier = modifier;
        this.messageItemState = messageItemState;
        this.contentFactory = contentFactory;
        this.onMessageClick = onMessageClick;
        this.onMessageLongClick = onMessageLongClick;
        this.onReactionClick = onReactionClick;
        this.onThreadClick = onThreadClick;
        this.onUserClick = onUserClick;
        this.onReactionsContent = onReactionsContent;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.reactionContent = reactionContent;
        this.avatarContent = avatarContent;
        this.onLinkClick = onLinkClick;
        this.attachmentContent = attachmentContent;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // Unlike the first mask, defaultBits goes through updateChangedFlags without the low bit
        // set. A stored defaultBits of 0x4 is adjusted as 0x4, whereas a changedBits of 0x4 is
        // adjusted as 0x5.
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
        MessageItemKt.a(this.modifier, this.messageItemState, this.contentFactory, this.onMessageClick, this.onMessageLongClick, this.onReactionClick, this.onThreadClick, this.onUserClick, this.onReactionsContent, this.headerContent, this.footerContent, this.reactionContent, this.avatarContent, this.onLinkClick, this.attachmentContent, composer, a, a2);
        return Unit.INSTANCE;
    }
}
