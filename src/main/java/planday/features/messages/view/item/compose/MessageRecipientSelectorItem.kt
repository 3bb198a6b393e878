/*
 * Shows the selected recipients as one tappable row and hands its click stream to a
 * ComposeMessageCallback. Each bind passes a new clicks flow of the root view to that callback. It
 * fills recipientsList with the names taken from viewData.selectedRecipients.recipients.
 */
package planday.features.messages.view.item.compose

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.messages.R
import planday.features.messages.composemessage.ComposeMessageCallback
import planday.features.messages.viewmodel.viewdata.ComposeMessageViewData
import planday.features.messages.databinding.MessageComposeRecipientSelectorItemBinding
import reactivecircus.flowbinding.android.view.clicks

class MessageRecipientSelectorItem(
    val viewData: ComposeMessageViewData,
    private val clickFlow: ComposeMessageCallback
) : BindableItem<MessageComposeRecipientSelectorItemBinding>() {
    override fun getLayout() = R.layout.message_compose_recipient_selector_item

    /**
     * Sameness compares the legacyRecipients lists element by element, while the row displays
     * names from the recipients list.
     */
    override fun isSameAs(other: Item<*>) =
        if (other is MessageRecipientSelectorItem) viewData.selectedRecipients.legacyRecipients == other.viewData.selectedRecipients.legacyRecipients
        else false

    override fun bind(viewBinding: MessageComposeRecipientSelectorItemBinding, position: Int) {
        clickFlow.invoke(viewBinding.root.clicks())
        viewBinding.recipientsList.setRecipients(
            viewData.selectedRecipients.recipients.map { recipient -> recipient.recipient.name }
        )
    }

    override fun initializeViewBinding(view: View): MessageComposeRecipientSelectorItemBinding =
        MessageComposeRecipientSelectorItemBinding.bind(view)
}
