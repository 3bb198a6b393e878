/*
 * Row that shows the message subject. viewState is lateinit, so it must be set before the adapter
 * binds this item or compares it. Rows with equal subject strings count as the same item.
 */
package planday.features.messages.view.item

import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.messages.R
import planday.features.messages.databinding.MessageDetailSubjectBinding
import planday.features.messages.tablistmessage.MessageViewState

internal class MessageSubjectItem : BindableItem<MessageDetailSubjectBinding>() {
    lateinit var viewState: MessageViewState

    override fun getLayout(): Int = R.layout.message_detail_subject

    override fun isSameAs(other: Item<*>): Boolean =
        other is MessageSubjectItem && viewState.subject == other.viewState.subject

    override fun bind(viewBinding: MessageDetailSubjectBinding, position: Int) {
        with(viewBinding) {
            messageSubjectTv.text = viewState.subject
        }
    }

    override fun initializeViewBinding(view: View): MessageDetailSubjectBinding =
        MessageDetailSubjectBinding.bind(view)
}
