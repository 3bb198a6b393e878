/*
 * Renders a message's HTML content in a WebView. Two rows count as the same item when their HTML
 * strings are equal.
 */
package planday.features.messages.view.item

import android.util.Base64
import android.view.View
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import planday.features.messages.R
import planday.features.messages.databinding.MessageDetailBodyBinding
import planday.features.messages.tablistmessage.MessageViewState

internal class MessageBodyItem(private val viewState: MessageViewState) : BindableItem<MessageDetailBodyBinding>() {

    override fun getLayout(): Int = R.layout.message_detail_body

    override fun isSameAs(other: Item<*>): Boolean =
        other is MessageBodyItem && viewState.htmlContent == other.viewState.htmlContent

    override fun bind(viewBinding: MessageDetailBodyBinding, position: Int) {
        with(viewBinding.bodyWebView) {
            // The HTML is Base64-encoded, and WebView is told the data is "base64", so characters
            // such as # or % in the markup are not read as URL syntax. NO_WRAP keeps line breaks
            // out of the encoded string.
            loadData(
                Base64.encodeToString(viewState.htmlContent.toByteArray(Charsets.UTF_8), Base64.NO_WRAP),
                "text/html; charset=utf-8",
                "base64"
            )
        }
    }

    override fun initializeViewBinding(view: View): MessageDetailBodyBinding = MessageDetailBodyBinding.bind(view)
}
