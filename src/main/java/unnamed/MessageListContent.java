/*
 * Captures all arguments of MessageListKt.a for one message list item, including its LazyItemScope
 * receiver, so the item can be composed again when this Function2 is called with a Composer and an
 * Integer. Three separate changed-flag ints travel with it. Each of them passes through
 * updateChangedFlags before the call, but only the first is or-ed with 1. The incoming Integer is
 * unboxed and otherwise ignored.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.components.messages.factory.MessageContentFactory;
import io.getstream.chat.android.compose.ui.messages.list.MessageListKt;
import io.getstream.chat.android.models.ReactionSorting;
import io.getstream.chat.android.ui.common.state.messages.list.MessageListItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MessageListContent implements Function2 {
    public final Function2 $actionsContent;
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final MessageContentFactory $contentFactory;
    public final Function3 $footerContent;
    public final MessageListItemState $item;
    public final Function2 $itemHeader;
    public final Function1 $onAvatarClick;
    public final Function1 $onGiphyAction;
    public final Function1 $onItemClick;
    public final Function1 $onPollAction;
    public final Function1 $onQuotedClick;
    public final Function1 $onReactionClick;
    public final Function1 $onReplyClick;
    public final Function1 $onThreadClick;
    public final Function1 $onUserClick;
    public final ReactionSorting $reactionSorting;
    public final Function3 $reactionsContent;
    /**
     * This is the receiver scope, passed first to MessageListKt.a and taken from the first
     * constructor parameter, not from the position of its field.
     */
    public final LazyItemScope scope;
    public final Function3 $attachmentContent;
    public final Function3 $textContent;

    /**
     * The argument order matches MessageListKt.a: scope, item, reactionSorting and contentFactory;
     * five Function1 handlers; itemHeader; four Function3 slots; onAvatarClick; actionsContent;
     * three more Function1 handlers; then the three flag ints. Many of these share a type, so a
     * swapped pair still compiles and sends a handler or slot to the wrong role.
     */
    public MessageListContent(LazyItemScope lazyItemScope, MessageListItemState messageListItemState, ReactionSorting reactionSorting, MessageContentFactory messageContentFactory, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function2 function2, Function3 function3, Function3 function32, Function3 function33, Function3 function34, Function1 function16, Function2 function22, Function1 function17, Function1 function18, Function1 function19, int i2, int i3, int i4) {
        this.scope = lazyItemScope;
        this.$item = messageListItemState;
        this.$reactionSorting = reactionSorting;
        this.$contentFactory = messageContentFactory;
        this.$onItemClick = function1;
        this.$onReplyClick = function12;
        this.$onThreadClick = function13;
        this.$onUserClick = function14;
        this.$onReactionClick = function15;
        this.$itemHeader = function2;
        this.$reactionsContent = function3;
        this.$footerContent = function32;
        this.$attachmentContent = function33;
        this.$textContent = function34;
        this.$onAvatarClick = function16;
        this.$actionsContent = function22;
        this.$onQuotedClick = function17;
        this.$onGiphyAction = function18;
        this.$onPollAction = function19;
        this.$changed = i2;
        this.$changed1 = i3;
        this.$changed2 = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // $changed1 and $changed2 pass through updateChangedFlags without the added 1 bit that
        // only $changed receives, so the three values cannot be swapped for one another.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        int a2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed2);
        MessageListKt.a(this.scope, this.$item, this.$reactionSorting, this.$contentFactory, this.$onItemClick, this.$onReplyClick, this.$onThreadClick, this.$onUserClick, this.$onReactionClick, this.$itemHeader, this.$reactionsContent, this.$footerContent, this.$attachmentContent, this.$textContent, this.$onAvatarClick, this.$actionsContent, this.$onQuotedClick, this.$onGiphyAction, this.$onPollAction, composer, i2, a, a2);
        return Unit.INSTANCE;
    }
}
