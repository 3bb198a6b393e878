/*
 * Shows the editable message body in a Groupie list and copies every edit into
 * ComposeMessageViewModel. bind attaches a text listener before it writes messageBody into the
 * field, so the starting text also passes through the listener into viewModel.messageBody and the
 * view data, and updateSendButton runs. unbind removes that listener, so a recycled field stops
 * writing into this item's view model.
 */
package planday.features.messages.view.item.compose

import android.text.TextWatcher
import android.view.View
import androidx.core.widget.doOnTextChanged
import com.dorvofen.ui.utils.PDStringBuilder
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder
import planday.features.messages.R
import planday.features.messages.viewmodel.ComposeMessageViewModel
import planday.features.messages.databinding.MessageComposeContentItemBinding

class ComposeMessageContentItem(
    private val messageBody: String,
    private val viewModel: ComposeMessageViewModel,
    private val hint: String
) :
    BindableItem<MessageComposeContentItemBinding>() {
    /**
     * Holds the listener from the latest bind, because unbind needs this handle to detach it. Null
     * means no listener is attached.
     */
    private var textWatcher: TextWatcher? = null

    override fun getLayout() = R.layout.message_compose_content_item

    /**
     * Items count as the same only when both are ComposeMessageContentItem with equal body text.
     * The hint and the view model are not compared.
     */
    override fun isSameAs(other: Item<*>) =
        if (other is ComposeMessageContentItem) other.messageBody == messageBody else false

    override fun bind(viewBinding: MessageComposeContentItemBinding, position: Int) {
        textWatcher = viewBinding.contentInput
            .doOnTextChanged { text, _, _, _ ->
                val content = text.toString()
                viewModel.messageBody = content
                viewModel.getViewData().messageContent = PDStringBuilder()
                    .addString(content)
                viewModel.updateSendButton()
            }
        viewBinding.contentInput.setText(messageBody)
        viewBinding.contentInput.hint = hint
    }

    override fun unbind(viewHolder: GroupieViewHolder<MessageComposeContentItemBinding>) {
        textWatcher?.let { viewHolder.binding.contentInput.removeTextChangedListener(it) }
        textWatcher = null
        super.unbind(viewHolder)
    }

    override fun initializeViewBinding(view: View): MessageComposeContentItemBinding =
        MessageComposeContentItemBinding.bind(view)
}
