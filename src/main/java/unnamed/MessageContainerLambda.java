/*
 * Stores the full argument set of one MessageContainerKt.b call so invoke can repeat that call
 * later given only a Composer. The constructor copies its twenty-one parameters into final fields.
 * invoke rebuilds the two flag words and forwards everything in declaration order, so the field
 * order and the call's parameter order must stay aligned.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.ui.components.messages.factory.MessageContentFactory;
import io.getstream.chat.android.compose.ui.messages.list.MessageContainerKt;
import io.getstream.chat.android.models.ReactionSorting;
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MessageContainerLambda implements Function2 {
   public final MessageItemState messageItemState;
   public final ReactionSorting reactionSorting;
   public final MessageContentFactory contentFactory;
   public final Function1 onLongClick;
   public final Function1 onReplyClick;
   public final Function1 onThreadClick;
   public final Function1 onUserClick;
   public final Function2 reactionContent;
   public final Function3 messageContent;
   public final Function3 footerContent;
   public final Function2 headerContent;
   public final Function3 avatarContent;
   public final Function3 replyContent;
   public final Function1 onImageClick;
   public final Function1 onAttachmentClick;
   public final Function0 onRetry;
   public final Function1 onReactionClick;
   public final Function1 onQuotedClick;
   public final Function1 onMentionClick;
   /**
    * Caller's changed bits; invoke forces bit 0 on before passing them through updateChangedFlags.
    */
   public final int changedFlags;
   /**
    * Second flag word, kept separate because the target takes it as its own trailing int. invoke
    * runs it through updateChangedFlags without forcing any bit.
    */
   public final int defaultFlags;

   /**
    * Parameter order matches the order invoke forwards the fields, so adding or moving a parameter
    * needs the same change in the call inside invoke.
    */
   public MessageContainerLambda(final MessageItemState messageItemState, final ReactionSorting reactionSorting, final MessageContentFactory contentFactory, final Function1 onLongClick, final Function1 onReplyClick, final Function1 onThreadClick, final Function1 onUserClick, final Function2 reactionContent, final Function3 messageContent, final Function3 footerContent, final Function2 headerContent, final Function3 avatarContent, final Function3 replyContent, final Function1 onImageClick, final Function1 onAttachmentClick, final Function0 onRetry, final Function1 onReactionClick, final Function1 onQuotedClick, final Function1 onMentionClick, final int changedFlags, final int defaultFlags) {
      this.messageItemState = messageItemState;
      this.reactionSorting = reactionSorting;
      this.contentFactory = contentFactory;
      this.onLongClick = onLongClick;
      this.onReplyClick = onReplyClick;
      this.onThreadClick = onThreadClick;
      this.onUserClick = onUserClick;
      this.reactionContent = reactionContent;
      this.messageContent = messageContent;
      this.footerContent = footerContent;
      this.headerContent = headerContent;
      this.avatarContent = avatarContent;
      this.replyContent = replyContent;
      this.onImageClick = onImageClick;
      this.onAttachmentClick = onAttachmentClick;
      this.onRetry = onRetry;
      this.onReactionClick = onReactionClick;
      this.onQuotedClick = onQuotedClick;
      this.onMentionClick = onMentionClick;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // p1 must be a Composer, otherwise the cast throws ClassCastException.
      Composer composer = (Composer)p1;
      // Example: a stored 4 becomes 4 | 1 = 5, then goes through updateChangedFlags.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // No OR here: only the first flag word gets bit 0 forced.
      int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
      // Forwards the nineteen stored values, then the Composer and the two derived flag words.
      MessageContainerKt.b(this.messageItemState, this.reactionSorting, this.contentFactory, this.onLongClick, this.onReplyClick, this.onThreadClick, this.onUserClick, this.reactionContent, this.messageContent, this.footerContent, this.headerContent, this.avatarContent, this.replyContent, this.onImageClick, this.onAttachmentClick, this.onRetry, this.onReactionClick, this.onQuotedClick, this.onMentionClick, composer, changedFlags, defaultFlags);
      return Unit.INSTANCE;
   }
}
