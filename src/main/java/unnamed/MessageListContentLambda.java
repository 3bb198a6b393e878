/*
 * Holds every argument of one message list call and replays it when Compose invokes this object as
 * a content lambda with a Composer. The constructor captures thirty-seven values plus four
 * changed-flags words. invoke forwards them, in the same order, to MessageListKt.e, adding the
 * Composer and the adjusted flags. Nothing is recomputed between invocations: each call reuses the
 * captured state, arrangements, callbacks and content slots. Rendering different inputs therefore
 * needs a new instance.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.getstream.chat.android.compose.ui.components.messages.factory.MessageContentFactory;
import io.getstream.chat.android.compose.ui.messages.list.MessageListKt;
import io.getstream.chat.android.compose.ui.messages.list.MessagesLazyListState;
import io.getstream.chat.android.compose.ui.messages.list.ThreadMessagesStart;
import io.getstream.chat.android.models.ReactionSorting;
import io.getstream.chat.android.ui.common.state.messages.list.MessageListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public final class MessageListContentLambda implements Function2 {

   /**
    * Layout inputs: list state, the two vertical arrangements, thread start, reaction sort order,
    * modifier, padding, content factory and lazy list state. All of them are passed through
    * untouched.
    */
   public final MessageListState messageListState;
   public final Arrangement.Vertical topArrangement;
   public final Arrangement.Vertical bottomArrangement;
   public final ThreadMessagesStart threadMessagesStart;
   public final ReactionSorting reactionSorting;
   public final androidx.compose.ui.Modifier modifier;
   public final PaddingValues contentPadding;
   public final MessageContentFactory messageContentFactory;
   public final MessagesLazyListState lazyListState;
   /**
    * From here to onAvatarAction the fields are Kotlin function objects whose interface fixes
    * their arity: Function0 takes no argument, Function1 one, Function2 two and Function3 three.
    * Their meaning is set only by the parameter position they fill in MessageListKt.e.
    */
   public final Function0 onLoadMoreAction;
   public final Function1 onMessageSelected;
   public final Function0 onHeaderAction;
   public final Function2 onMessageLongClick;
   public final Function3 onReplyContent;
   public final Function3 onReactionContent;
   public final Function3 onAttachmentContent;
   public final Function3 onFooterContent;
   public final Function1 onReactionSelected;
   public final Function2 onThreadReply;
   public final Function1 onPinnedAction;
   public final Function1 onQuotedMessage;
   public final Function1 onThreadClick;
   public final Function1 onDeleteAction;
   public final Function1 onEditAction;
   public final Function1 onCopyAction;
   public final Function1 onTypingAction;
   public final Function1 onScrollAction;
   public final Function0 onEmptyStateAction;
   public final Function1 onDateSeparator;
   public final Function1 onUnreadAction;
   public final Function2 onMessageAction;
   public final Function2 onUserAction;
   public final Function2 onAvatarAction;
   /**
    * Content slots typed Function3, Function5 and Function4. They are forwarded as they are, so
    * their argument count must suit the slot each occupies in MessageListKt.e.
    */
   public final Function3 itemContent;
   public final Function3 headerContent;
   public final Function5 itemContentWithIndex;
   public final Function4 emptyContent;
   /**
    * Four changed-flags words, passed as the last four arguments. Only changedBits0 is altered
    * before use.
    */
   public final int changedBits0;
   public final int changedBits1;
   public final int changedBits2;
   public final int changedBits3;

   /**
    * Stores each argument in the field of the same name, with no checks. Null or unsuitable values
    * are not rejected here.
    */
   public MessageListContentLambda(
      final MessageListState messageListState,
      final Arrangement.Vertical topArrangement,
      final Arrangement.Vertical bottomArrangement,
      final ThreadMessagesStart threadMessagesStart,
      final ReactionSorting reactionSorting,
      final androidx.compose.ui.Modifier modifier,
      final PaddingValues contentPadding,
      final MessageContentFactory messageContentFactory,
      final MessagesLazyListState lazyListState,
      final Function0 onLoadMoreAction,
      final Function1 onMessageSelected,
      final Function0 onHeaderAction,
      final Function2 onMessageLongClick,
      final Function3 onReplyContent,
      final Function3 onReactionContent,
      final Function3 onAttachmentContent,
      final Function3 onFooterContent,
      final Function1 onReactionSelected,
      final Function2 onThreadReply,
      final Function1 onPinnedAction,
      final Function1 onQuotedMessage,
      final Function1 onThreadClick,
      final Function1 onDeleteAction,
      final Function1 onEditAction,
      final Function1 onCopyAction,
      final Function1 onTypingAction,
      final Function1 onScrollAction,
      final Function0 onEmptyStateAction,
      final Function1 onDateSeparator,
      final Function1 onUnreadAction,
      final Function2 onMessageAction,
      final Function2 onUserAction,
      final Function2 onAvatarAction,
      final Function3 itemContent,
      final Function3 headerContent,
      final Function5 itemContentWithIndex,
      final Function4 emptyContent,
      final int changedBits0,
      final int changedBits1,
      final int changedBits2,
      final int changedBits3
   ) {
      // Assignment order does not matter here; only the argument order of the call in invoke does.
      this.messageListState = messageListState;
      this.topArrangement = topArrangement;
      this.bottomArrangement = bottomArrangement;
      this.threadMessagesStart = threadMessagesStart;
      this.reactionSorting = reactionSorting;
      this.modifier = modifier;
      this.contentPadding = contentPadding;
      this.messageContentFactory = messageContentFactory;
      this.lazyListState = lazyListState;
      this.onLoadMoreAction = onLoadMoreAction;
      this.onMessageSelected = onMessageSelected;
      this.onHeaderAction = onHeaderAction;
      this.onMessageLongClick = onMessageLongClick;
      this.onReplyContent = onReplyContent;
      this.onReactionContent = onReactionContent;
      this.onAttachmentContent = onAttachmentContent;
      this.onFooterContent = onFooterContent;
      this.onReactionSelected = onReactionSelected;
      this.onThreadReply = onThreadReply;
      this.onPinnedAction = onPinnedAction;
      this.onQuotedMessage = onQuotedMessage;
      this.onThreadClick = onThreadClick;
      this.onDeleteAction = onDeleteAction;
      this.onEditAction = onEditAction;
      this.onCopyAction = onCopyAction;
      this.onTypingAction = onTypingAction;
      this.onScrollAction = onScrollAction;
      this.onEmptyStateAction = onEmptyStateAction;
      this.onDateSeparator = onDateSeparator;
      this.onUnreadAction = onUnreadAction;
      this.onMessageAction = onMessageAction;
      this.onUserAction = onUserAction;
      this.onAvatarAction = onAvatarAction;
      this.itemContent = itemContent;
      this.headerContent = headerContent;
      this.itemContentWithIndex = itemContentWithIndex;
      this.emptyContent = emptyContent;
      // The flags are stored as the caller gave them. The bit-0 adjustment happens in invoke on
      // every call, not here.
      this.changedBits0 = changedBits0;
      this.changedBits1 = changedBits1;
      this.changedBits2 = changedBits2;
      this.changedBits3 = changedBits3;
   }

   @Override
   public final Object invoke(final Object p1, final Object p2) {
      // The second lambda argument is ignored; all flag values come from the captured fields
      // instead.
      final Composer composer = (Composer)p1;
      // Arguments are positional, so this order must match both the constructor's field order and
      // MessageListKt.e's parameter order. Several neighbours share a type, such as the many
      // Function1 callbacks, so a swap would still compile but would wire a callback into the
      // wrong slot.
      MessageListKt.e(
         this.messageListState,
         this.topArrangement,
         this.bottomArrangement,
         this.threadMessagesStart,
         this.reactionSorting,
         this.modifier,
         this.contentPadding,
         this.messageContentFactory,
         this.lazyListState,
         this.onLoadMoreAction,
         this.onMessageSelected,
         this.onHeaderAction,
         this.onMessageLongClick,
         this.onReplyContent,
         this.onReactionContent,
         this.onAttachmentContent,
         this.onFooterContent,
         this.onReactionSelected,
         this.onThreadReply,
         this.onPinnedAction,
         this.onQuotedMessage,
         this.onThreadClick,
         this.onDeleteAction,
         this.onEditAction,
         this.onCopyAction,
         this.onTypingAction,
         this.onScrollAction,
         this.onEmptyStateAction,
         this.onDateSeparator,
         this.onUnreadAction,
         this.onMessageAction,
         this.onUserAction,
         this.onAvatarAction,
         this.itemContent,
         this.headerContent,
         this.itemContentWithIndex,
         this.emptyContent,
         composer,
         RecomposeScopeImplKt.updateChangedFlags(this.changedBits0 | 1),
         RecomposeScopeImplKt.updateChangedFlags(this.changedBits1),
         RecomposeScopeImplKt.updateChangedFlags(this.changedBits2),
         RecomposeScopeImplKt.updateChangedFlags(this.changedBits3)
      );
      return Unit.INSTANCE;
   }
}
