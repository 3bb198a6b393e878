/*
 * Shows the editable message subject in a Groupie list and copies each edit into
 * ComposeMessageViewModel's subject, its view data and the send button state. bind attaches the
 * listener before setText, so the stored subject reaches the view model on every bind. unbind
 * detaches that listener so a recycled view does not keep writing here.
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
import planday.features.messages.databinding.MessageComposeSubjectItemBinding

class ComposeMessageSubjectItem(
    private val subject: String,
    private val viewModel: ComposeMessageViewModel
) :
    BindableItem<MessageComposeSubjectItemBinding>() {
    private var textWatcher: TextWatcher? = null

    override fun getLayout() = R.layout.message_compose_subject_item

    override fun isSameAs(other: Item<*>) =
        if (other is ComposeMessageSubjectItem) other.subject == subject else false

    override fun bind(viewBinding: MessageComposeSubjectItemBinding, position: Int) {
        // Runs on every change, including the setText below. For subject "Hi" the view model gets
        // subject "Hi", a builder holding "Hi" and an updateSendButton call.
        textWatcher = viewBinding.subjectInput
            .doOnTextChanged { text, start, before, count ->
                val content = text.toString()
                viewModel.subject = content
                viewModel.getViewData().messageSubject = PDStringBuilder()
                    .addString(content)
                viewModel.updateSendButton()
            }
        viewBinding.subjectInput.setText(subject)
    }

    override fun unbind(viewHolder: GroupieViewHolder<MessageComposeSubjectItemBinding>) {
        textWatcher?.let { viewHolder.binding.subjectInput.removeTextChangedListener(it) }
        textWatcher = null
        super.unbind(viewHolder)
    }

    override fun initializeViewBinding(view: View): MessageComposeSubjectItemBinding =
        MessageComposeSubjectItemBinding.bind(view)
}
