/*
 * Holds the full argument list of a message container call and replays it when invoked as a
 * Function2 with a Composer and changed flags. The constructor stores an item scope, item state,
 * reaction sorting, content factory, callbacks and slot lambdas, plus three int flag words. invoke
 * passes every stored value to MessageContainerKt.g in constructor order, then the composer, then
 * three flag words derived from the stored ones. Apart from those flag words nothing is computed
 * here; the message's behavior comes entirely from the target function.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.components.messages.factory.MessageContentFactory;
import io.getstream.chat.android.compose.ui.messages.list.MessageContainerKt;
import io.getstream.chat.android.models.ReactionSorting;
import io.getstream.chat.android.ui.common.state.messages.list.MessageListItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class MessageContainerContent implements Function2 {
  /**
   * Receiver scope for the list item; it becomes the first argument to g.
   */
  public final LazyItemScope itemScope;
  
  public final MessageListItemState itemState;
  
  public final ReactionSorting reactionSorting;
  
  public final MessageContentFactory contentFactory;
  
  public final Function1 onClick;
  
  public final Function1 onLongClick;
  
  public final Function1 onReplyClick;
  
  public final Function2 onUserClick;
  
  public final Function3 onReactionClick;
  
  public final Function3 onAttachmentClick;
  
  public final Function3 onThreadClick;
  
  public final Function3 headerSlot;
  
  public final Function1 onAvatarClick;
  
  public final Function2 mentionSlot;
  
  public final Function1 onQuotedClick;
  
  public final Function1 onLinkClick;
  
  public final Function1 onPollClick;
  
  public final Function1 onRetryClick;
  
  public final Function1 onDeleteClick;
  
  public final Function4 footerSlot;
  
  public final Function4 overlaySlot;
  
  public final Function4 bodySlot;
  
  public final Function4 trailingSlot;
  
  public final Function4 bubbleSlot;
  
  public final Function4 attachmentSlot;
  
  public final Function4 reactionSlot;
  
  public final Function4 statusSlot;
  
  public final Function4 decorationSlot;
  
  /**
   * First of three flag words, and the only one whose lowest bit is forced on before it goes
   * through updateChangedFlags.
   */
  public final int changedFlags;
  
  public final int changedFlags2;
  
  public final int changedFlags3;
  
  /**
   * Many neighboring parameters share a function type, such as the run of Function1 callbacks and
   * the nine Function4 slots. A reordering here or in invoke still compiles but hands lambdas to
   * the wrong slot, so keep both orders identical to each other and to g.
   */
  public MessageContainerContent(LazyItemScope itemScope, MessageListItemState itemState, ReactionSorting reactionSorting, MessageContentFactory contentFactory, Function1 onClick, Function1 onLongClick, Function1 onReplyClick, Function2 onUserClick, Function3 onReactionClick, Function3 onAttachmentClick, Function3 onThreadClick, Function3 headerSlot, Function1 onAvatarClick, Function2 mentionSlot, Function1 onQuotedClick, Function1 onLinkClick, Function1 onPollClick, Function1 onRetryClick, Function1 onDeleteClick, Function4 footerSlot, Function4 overlaySlot, Function4 bodySlot, Function4 trailingSlot, Function4 bubbleSlot, Function4 attachmentSlot, Function4 reactionSlot, Function4 statusSlot, Function4 decorationSlot, int changedFlags, int changedFlags2, int changedFlags3) {
    this.itemScope = itemScope;
    this.itemState = itemState;
    this.reactionSorting = reactionSorting;
    this.contentFactory = contentFactory;
    this.onClick = onClick;
    this.onLongClick = onLongClick;
    this.onReplyClick = onReplyClick;
    this.onUserClick = onUserClick;
    this.onReactionClick = onReactionClick;
    this.onAttachmentClick = onAttachmentClick;
    this.onThreadClick = onThreadClick;
    this.headerSlot = headerSlot;
    this.onAvatarClick = onAvatarClick;
    this.mentionSlot = mentionSlot;
    this.onQuotedClick = onQuotedClick;
    this.onLinkClick = onLinkClick;
    this.onPollClick = onPollClick;
    this.onRetryClick = onRetryClick;
    this.onDeleteClick = onDeleteClick;
    this.footerSlot = footerSlot;
    this.overlaySlot = overlaySlot;
    this.bodySlot = bodySlot;
    this.trailingSlot = trailingSlot;
    this.bubbleSlot = bubbleSlot;
    this.attachmentSlot = attachmentSlot;
    this.reactionSlot = reactionSlot;
    this.statusSlot = statusSlot;
    this.decorationSlot = decorationSlot;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
    this.changedFlags3 = changedFlags3;
  }
  
  @Override
  public final Object invoke(Object composerObject, Object changedObject) {
    MessageContainerContent messageContainerContent = this;
    Composer composer = (Composer)composerObject;
    int i = ((Integer)changedObject).intValue();
    // Or-ing in 0x1 sets the lowest bit before conversion: a stored 6 becomes 7, and a stored 7
    // stays 7. The changed argument itself is read and then discarded.
    i = RecomposeScopeImplKt.updateChangedFlags(messageContainerContent.changedFlags | 0x1);
    // The second and third words pass through updateChangedFlags without that bit. The three
    // results reach g in the same order the words are stored.
    int j = RecomposeScopeImplKt.updateChangedFlags(messageContainerContent.changedFlags2);
    int k = RecomposeScopeImplKt.updateChangedFlags(messageContainerContent.changedFlags3);
    MessageContainerKt.g(messageContainerContent.itemScope, messageContainerContent.itemState, messageContainerContent.reactionSorting, messageContainerContent.contentFactory, messageContainerContent.onClick, messageContainerContent.onLongClick, messageContainerContent.onReplyClick, messageContainerContent.onUserClick, messageContainerContent.onReactionClick, messageContainerContent.onAttachmentClick, messageContainerContent.onThreadClick, messageContainerContent.headerSlot, messageContainerContent.onAvatarClick, messageContainerContent.mentionSlot, messageContainerContent.onQuotedClick, messageContainerContent.onLinkClick, messageContainerContent.onPollClick, messageContainerContent.onRetryClick, messageContainerContent.onDeleteClick, messageContainerContent.footerSlot, messageContainerContent.overlaySlot, messageContainerContent.bodySlot, messageContainerContent.trailingSlot, messageContainerContent.bubbleSlot, messageContainerContent.attachmentSlot, messageContainerContent.reactionSlot, messageContainerContent.statusSlot, messageContainerContent.decorationSlot, composer, i, j, k);
    return Unit.INSTANCE;
  }
}
