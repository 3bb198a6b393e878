/*
 * Serves as a single callback for a message detail screen, with the behaviour chosen by kind. With
 * kind 0 it takes a MessageViewState, updates the toolbar and rebuilds the list as Groupie
 * sections. With any other kind it takes a MessageAction and responds by navigating, showing a
 * dialog, broadcasting a deletion or opening a file. Both paths cast the untyped argument, so an
 * argument of the wrong type for the kind throws ClassCastException. It reads the fragment's
 * binding, adapter and viewModel, so it must only run while those exist, and when it returns
 * normally the result is Unit.
 */
package unnamed

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dorvofen.ui.utils.PlandayUtils
import com.dorvofen.ui.utils.extensions.setMenuItemVisible
import com.xwray.groupie.Section
import planday.features.messages.R
import planday.features.messages.listeners.MessageDeleteNotificationCenter
import planday.features.messages.messagedetail.DeleteMessageClickListener
import planday.features.messages.messagedetail.MessageDetailFragment
import planday.features.messages.messagedetail.MessageDetailViewModel.MessageAction
import planday.features.messages.tablistmessage.MessageViewState
import planday.features.messages.utils.AttachmentViewData
import planday.features.messages.view.item.MessageBodyItem
import planday.features.messages.view.item.MessageRecipientsItem
import planday.features.messages.view.item.MessageSenderItem
import planday.features.messages.view.item.MessageSubjectItem
import planday.features.messages.view.item.ReadMessageAttachmentItem
import planday.util.logger.TLog

// kind 0 renders a message view state, any other kind handles a message action
class MessageDetailHandler(val fragment: MessageDetailFragment, val kind: Int) : Function1<Any?, Any?> {
  override operator fun invoke(it: Any?): Any? {
    when (kind) {
      0 -> {
        val viewState: MessageViewState = it as MessageViewState
        run {
          fragment.binding.messageTitle.text = fragment.getString(R.string.Message)
          // The reply-one and answer-message items both follow showReplyButton, so they are always
          // shown or hidden together.
          fragment.binding.toolbarMessageDetail.setMenuItemVisible(R.id.menu_answer_one, viewState.showReplyButton)
          fragment.binding.toolbarMessageDetail.setMenuItemVisible(R.id.menu_answer_all, viewState.showReplyAllButton)
          fragment.binding.toolbarMessageDetail.setMenuItemVisible(R.id.menu_answer_message, viewState.showReplyButton)
          fragment.binding.toolbarMessageDetail.setMenuItemVisible(R.id.menu_forward, viewState.showForwardButton)
          // The recipients go to the fragment before any list item is built.
          fragment.onRecipientsUpdated(viewState.recipients)
          val sections: ArrayList<Section> = java.util.ArrayList()
          val topSection: Section = com.xwray.groupie.Section()
          val subjectSection: Section = com.xwray.groupie.Section()
          val recipientsSection: Section = com.xwray.groupie.Section()
          val attachmentsSection: Section = com.xwray.groupie.Section()
          val bodySection: Section = com.xwray.groupie.Section()
          val messageSenderItem: MessageSenderItem = MessageSenderItem()
          messageSenderItem.viewState = viewState
          topSection.add(messageSenderItem)
          val messageSubjectItem: MessageSubjectItem = MessageSubjectItem()
          messageSubjectItem.viewState = viewState
          subjectSection.add(messageSubjectItem)
          val messageRecipientsItem: MessageRecipientsItem = MessageRecipientsItem(viewState)
          recipientsSection.add(messageRecipientsItem)
          val messageBodyItem: MessageBodyItem = MessageBodyItem(viewState)
          bodySection.add(messageBodyItem)
          // Each element is cast, so the list must hold only AttachmentViewData. An empty list
          // leaves attachmentsSection with no items, yet it is still added below.
          for (item: Any in viewState.attachments) {
            val attachment: AttachmentViewData = item as AttachmentViewData
            val readMessageAttachmentItem: ReadMessageAttachmentItem =
                ReadMessageAttachmentItem(fragment.viewModel, attachment)
            attachmentsSection.add(readMessageAttachmentItem)
          }
          // The order of these adds sets the order on screen: subject, sender, recipients when
          // showRecipients is true, attachments, then body. recipientsSection is always built but
          // is dropped when the flag is false.
          sections.add(subjectSection)
          sections.add(topSection)
          if (viewState.showRecipients) {
            sections.add(recipientsSection)
          }
          sections.add(attachmentsSection)
          sections.add(bodySection)
          // The full section list replaces the adapter's content through updateAsync, with
          // MessageDetailAsyncListener as the callback.
          fragment.adapter.updateAsync(sections, false, MessageDetailAsyncListener())
        }
      }
      else -> {
        val action: MessageAction = it as MessageAction
        when (action) {
          is MessageAction.GetBack -> fragment.navigateBack()
          is MessageAction.ConfirmDeleting -> {
            // A null subject becomes an empty string, so the format call below always gets a
            // non-null argument.
            val subject: String = action.message.subject ?: ""
            // If the fragment has no context, for example after it is detached, no dialog is shown
            // and the action has no effect.
            fragment.context?.run {
              // A theme id of 0 keeps the builder's default theme from the context.
              val dialogBuilder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(this, 0)
              dialogBuilder.setMessage(String.format(fragment.getString(R.string.DeleteItemName), subject))
              // The dialog cannot be cancelled, so only Delete, which hands off to
              // DeleteMessageClickListener, or Cancel closes it.
              dialogBuilder.setCancelable(false)
              dialogBuilder.setPositiveButton(R.string.Delete, DeleteMessageClickListener(fragment))
              dialogBuilder.setNegativeButton(R.string.Cancel) { dialog, _ -> dialog.dismiss() }
              dialogBuilder.create().show()
            }
          }
          is MessageAction.Deleted -> {
            // Listeners are notified with the deleted message's state before leaving the screen.
            MessageDeleteNotificationCenter.broadcast(fragment.viewModel.message)
            fragment.navigateBack()
          }
          is MessageAction.DeleteFail -> {
            // The with block makes the companion object of MessageDetailFragment the receiver, so
            // showMessageDialog can be called on this fragment.
            with(MessageDetailFragment) { fragment.showMessageDialog(R.string.DeleteFailedTitle, R.string.DeleteFailedMessage) }
          }
          is MessageAction.ShowReplyRequiredDialog -> {
            with(MessageDetailFragment) { fragment.showMessageDialog(R.string.RequiredReplyPromptTitle, R.string.RequiredReplyPromptBody) }
          }
          is MessageAction.OpenAttachment -> {
            PlandayUtils.openFile(fragment.context, action.file)
          }
          else -> {
            // Any other action is only logged and otherwise ignored.
            TLog.printInfo("action $action is not supported")
          }
        }
      }
    }
    return Unit
  }
}
