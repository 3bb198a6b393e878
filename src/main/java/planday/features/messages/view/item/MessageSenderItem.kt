/*
 * Header row showing the sender's avatar, name and received date. viewState is lateinit and must
 * be assigned before the adapter calls bind or isSameAs, on this item and on any item it is
 * compared with. Otherwise reading it throws UninitializedPropertyAccessException.
 */
package planday.features.messages.view.item

import android.view.View
import com.dorvofen.ui.base.viewbinding.context
import com.dorvofen.ui.utils.newBuilder
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.messages.R
import planday.features.messages.databinding.MessageItemSenderBinding
import planday.features.messages.tablistmessage.MessageViewState

internal class MessageSenderItem : BindableItem<MessageItemSenderBinding>() {
    lateinit var viewState: MessageViewState

    override fun getLayout(): Int = R.layout.message_item_sender

    /**
     * Rows count as the same sender by the sender id alone, so a changed name or date is an update.
     */
    override fun isSameAs(other: Item<*>): Boolean =
        other is MessageSenderItem && viewState.sender.id == other.viewState.sender.id

    override fun bind(viewBinding: MessageItemSenderBinding, position: Int) {
        with(viewBinding) {
            val sender = viewState.sender
            val senderName = sender.fullName.resolveIn(context)
            val messageDetailSenderImage = viewBinding.messageDetailSenderImage
            // System messages get a fixed notification logo in place of a personal avatar.
            if (viewState.isSystemMessage) {
                messageDetailSenderImage.setImageResource(R.drawable.ic_notification_logo)
            } else {
                // For other senders, the builder from newBuilder is given the placeholder view,
                // the sender id and the first and last names, and is then built with the binding's
                // context.
                messageDetailSenderImage.newBuilder().apply {
                    setPlaceHolder(messageDetailSenderImagePlaceholder)
                    setEmployeeId(sender.id)
                    setFirstName(sender.firstName)
                    setLastName(sender.lastName)
                }.build(context)
            }
            messageDetailSenderName.text = senderName
            messageDetailReceivedDate.text = viewState.date
        }
    }

    override fun initializeViewBinding(view: View): MessageItemSenderBinding = MessageItemSenderBinding.bind(view)
}
