/*
 * A Compose callback that captures the full argument list of MessageItemKt.g for one message item,
 * twenty-six values plus three changed masks, and replays that call when invoked. invoke takes the
 * Composer from its first argument, confirms the second is a non-null Integer, and converts the
 * three stored masks with updateChangedFlags, setting the lowest bit only on the first. The stored
 * values are passed in declaration order, so the field order follows the parameter order of g.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.components.messages.factory.MessageContentFactory;
import io.getstream.chat.android.compose.ui.messages.list.MessageItemKt;
import io.getstream.chat.android.models.ReactionSorting;
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class MessageItemLambda implements Function2 {
    public final MessageItemState messageState;
    public final ReactionSorting reactionSorting;
    public final Function1 onAction;
    public final Modifier modifier;
    public final MessageContentFactory contentFactory;
    public final Function1 onLongClick;
    public final Function1 onThreadClick;
    public final Function2 onReactionClick;
    /**
     * Four Function3 values in a row, all forwarded by position.
     */
    public final Function3 contentSlot1;
    public final Function3 contentSlot2;
    public final Function3 contentSlot3;
    public final Function3 contentSlot4;
    public final Function1 onReplyClick;
    public final Function2 onQuotedClick;
    public final Function1 onAttachmentClick;
    public final Function1 onImageClick;
    public final Function0 onDismiss;
    public final Function1 onUserClick;
    public final Function1 onGiphyClick;
    public final Function1 onLinkClick;
    /**
     * Five Function4 values in a row, also forwarded by position; only their order tells them
     * apart for g.
     */
    public final Function4 slot5;
    public final Function4 slot6;
    public final Function4 slot7;
    public final Function4 slot8;
    public final Function4 slot9;
    public final Function3 slot10;
    /**
     * First mask; invoke ORs 1 into it, so a stored 0 reaches updateChangedFlags as 1.
     */
    public final int changedBits;
    /**
     * Second mask, converted without the extra bit.
     */
    public final int changedBitsTwo;
    /**
     * Third mask, converted the same way as the second.
     */
    public final int changedBitsThree;

    /**
     * Many arguments share a Function type and arity, such as the four Function3 slots and the
     * five Function4 slots. Swapping two of them compiles but gives g the wrong lambda, so
     * constructor order has to stay aligned with g's parameters.
     */
    public MessageItemLambda(MessageItemState messageState, ReactionSorting reactionSorting, Function1 onAction, Modifier modifier, MessageContentFactory contentFactory, Function1 onLongClick,
            Function1 onThreadClick, Function2 onReactionClick, Function3 contentSlot1, Function3 contentSlot2, Function3 contentSlot3, Function3 contentSlot4,
            Function1 onReplyClick, Function2 onQuotedClick, Function1 onAttachmentClick, Function1 onImageClick, Function0 onDismiss,
            Function1 onUserClick, Function1 onGiphyClick, Function1 onLinkClick, Function4 slot5, Function4 slot6,
            Function4 slot7, Function4 slot8, Function4 slot9, Function3 slot10, int changedBits, int changedBitsTwo,
            int changedBitsThree) {
        this.messageState = messageState;
        this.reactionSorting = reactionSorting;
        this.onAction = onAction;
        this.modifier = modifier;
        this.contentFactory = contentFactory;
        this.onLongClick = onLongClick;
        this.onThreadClick = onThreadClick;
        this.onReactionClick = onReactionClick;
        this.contentSlot1 = contentSlot1;
        this.contentSlot2 = contentSlot2;
        this.contentSlot3 = contentSlot3;
        this.contentSlot4 = contentSlot4;
        this.onReplyClick = onReplyClick;
        this.onQuotedClick = onQuotedClick;
        this.onAttachmentClick = onAttachmentClick;
        this.onImageClick = onImageClick;
        this.onDismiss = onDismiss;
        this.onUserClick = onUserClick;
        this.onGiphyClick = onGiphyClick;
        this.onLinkClick = onLinkClick;
        this.slot5 = slot5;
        this.slot6 = slot6;
        this.slot7 = slot7;
        this.slot8 = slot8;
        this.slot9 = slot9;
        this.slot10 = slot10;
        this.changedBits = changedBits;
        this.changedBitsTwo = changedBitsTwo;
        this.changedBitsThree = changedBitsThree;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // All three conversions run on each invoke, so the masks passed to g are rebuilt from the
        // stored bits every time instead of cached.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(changedBitsTwo);
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(changedBitsThree);
        // The composer and the three converted masks follow slot10, at the end of g's parameter
        // list.
        MessageItemKt.g(this.messageState, reactionSorting, onAction, modifier, contentFactory, onLongClick, onThreadClick, onReactionClick, contentSlot1, contentSlot2, contentSlot3, contentSlot4, onReplyClick, onQuotedClick, onAttachmentClick, onImageClick, onDismiss, onUserClick, onGiphyClick, onLinkClick, slot5, slot6, slot7, slot8, slot9, slot10, composer, changed,
                changed1, changed2);
        return Unit.INSTANCE;
    }
}
