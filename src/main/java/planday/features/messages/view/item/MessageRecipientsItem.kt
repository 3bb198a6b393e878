/*
 * Shows the recipients string in a text view. Tapping the row switches it between one line and
 * unlimited lines, and an arrow icon follows that state. Rows are the same item when their
 * recipients strings match.
 */
package planday.features.messages.view.item

import android.view.View
import android.widget.ImageView
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.messages.R
import planday.features.messages.databinding.MessageDetailRecipientsBinding
import planday.features.messages.tablistmessage.MessageViewState

internal class MessageRecipientsItem(private val viewState: MessageViewState) :
    BindableItem<MessageDetailRecipientsBinding>() {

    override fun getLayout(): Int = R.layout.message_detail_recipients

    override fun isSameAs(other: Item<*>): Boolean =
        other is MessageRecipientsItem && viewState.recipients.recipientsString == other.viewState.recipients.recipientsString

    override fun bind(viewBinding: MessageDetailRecipientsBinding, position: Int) {
        with(viewBinding) {
            with(root) {
                with(messageDetailRecipientsDetail) {
                    val expandCollapseButton: ImageView = viewBinding.expandCollapseButton
                    text = viewState.recipients.recipientsString

                    // Posted so it runs after the text is set and laid out. It then shows the
                    // button and picks the icon from the current maxLines: angle_up when unlimited
                    // (Integer.MAX_VALUE), angle_down for any other value.
                    post {
                        with(expandCollapseButton) {
                            visibility = View.VISIBLE
                            setImageResource(
                                when (maxLines) {
                                    Integer.MAX_VALUE -> R.drawable.angle_up
                                    else -> R.drawable.angle_down
                                }
                            )
                        }
                    }

                    // The whole row is the toggle. MAX_VALUE becomes 1, and any other value, such
                    // as the layout's starting limit, becomes MAX_VALUE. So the first tap expands
                    // the text unless it started unlimited. The icon is then reset with the same
                    // mapping as above.
                    root.setOnClickListener {
                        maxLines = when (maxLines) {
                            Integer.MAX_VALUE -> 1
                            else -> Integer.MAX_VALUE
                        }

                        expandCollapseButton.setImageResource(
                            when (maxLines) {
                                Integer.MAX_VALUE -> R.drawable.angle_up
                                else -> R.drawable.angle_down
                            }
                        )
                    }
                }
            }
        }
    }

    override fun initializeViewBinding(view: View): MessageDetailRecipientsBinding =
        MessageDetailRecipientsBinding.bind(view)
}
