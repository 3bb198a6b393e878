/*
 * Renders the selected recipients as removable tokens in front of a text input inside one
 * container, and hands the input's text changes to the view model. Each bind strips the tokens
 * left by an earlier bind and inflates one token per entry of viewData.legacyRecipients. It wires
 * remove and click listeners that receive this item, then may clear the input and move focus and
 * the keyboard to it.
 */
package planday.features.messages.view.item.compose

import android.view.LayoutInflater
import android.view.View
import com.jakewharton.rxbinding3.widget.textChanges
import com.dorvofen.ui.utils.extensions.toggleKeyboard
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.messages.R
import planday.features.messages.composemessage.ComposeMessageListener
import planday.features.messages.viewmodel.viewdata.ComposeMessageRecipientsViewData
import planday.features.messages.viewmodel.ComposeMessageViewModel
import planday.features.messages.databinding.MessageComposeRecipientsItemBinding
import planday.features.messages.databinding.TokenMessageRecipientBinding
import unnamed.RecipientRemoveClickListener
import unnamed.KeepFocusListener
import unnamed.RecipientsClickListener

class ComposeRecipientsItem(
    listener: ComposeMessageViewModel,
    val viewData: ComposeMessageRecipientsViewData,
    val clearInput: Boolean
) : BindableItem<MessageComposeRecipientsItemBinding>() {

    override fun getLayout() = R.layout.message_compose_recipients_item

    /**
     * Only the recipient counts are compared. Two items whose lists differ but have the same
     * length are treated as the same item.
     */
    override fun isSameAs(other: Item<*>) =
        if (other is ComposeRecipientsItem) viewData.legacyRecipients.size == other.viewData.legacyRecipients.size
        else false

    /**
     * Exposes the constructor's view model through the ComposeMessageListener type, and bind uses
     * it to pass on the input's text stream.
     */
    val listener: ComposeMessageListener = listener

    override fun bind(viewBinding: MessageComposeRecipientsItemBinding, position: Int) {
        val context = viewBinding.root.context

        viewBinding.recipientsContainer.setOnFocusChangeListener(
            KeepFocusListener(
                viewBinding.recipientsInput
            )
        )

        // Keep only the last child (the input field) before re-adding the recipient tokens
        if (viewBinding.recipientsContainer.childCount > 1) {
            // With three tokens plus the input, childCount is 4, so three views are removed from
            // index 0 and only the input remains.
            viewBinding.recipientsContainer.removeViews(
                INITIAL_INDEX,
                viewBinding.recipientsContainer.childCount - 1
            )
        }

        viewData.legacyRecipients.forEach { recipient ->
            val recipientBinding =
                TokenMessageRecipientBinding.inflate(LayoutInflater.from(context))
            recipientBinding.recipientNameTv.text = recipient.name.resolveIn(context)
            recipientBinding.deleteRecipientIv.setOnClickListener(
                RecipientRemoveClickListener(
                    this,
                    recipient
                )
            )

            val view = recipientBinding.root
            view.setOnClickListener(RecipientsClickListener(this, viewBinding.recipientsContainer, 1))
            // Inserting at childCount - 1 places each token just before the input, in list order:
            // the first goes to index 0, the second to index 1.
            viewBinding.recipientsContainer.addView(
                view,
                viewBinding.recipientsContainer.childCount - 1
            )
        }
        // The container's own click listener is given 0, where token clicks are given 1.
        viewBinding.recipientsContainer.setOnClickListener(
            RecipientsClickListener(
                this,
                viewBinding.recipientsContainer,
                0
            )
        )
        if (clearInput) {
            viewBinding.recipientsInput.text.clear()
        }

        // A fresh stream of the input's text is handed over on every bind, not once per item.
        listener.onSubjectChanged(viewBinding.recipientsInput.textChanges())

        if (viewData.requestFocusOnItem) {
            viewBinding.recipientsInput.requestFocus()
            viewBinding.recipientsInput.toggleKeyboard(true)
        }
    }

    override fun initializeViewBinding(view: View): MessageComposeRecipientsItemBinding =
        MessageComposeRecipientsItemBinding.bind(view)

    private companion object {
        private const val INITIAL_INDEX = 0
    }
}
