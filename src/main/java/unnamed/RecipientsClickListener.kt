package unnamed

import android.view.View
import android.view.ViewGroup

import com.dorvofen.ui.utils.extensions.toggleKeyboard

import planday.features.messages.view.item.compose.ComposeRecipientsItem

/**
 * Click on the recipients field of the compose message screen: kind 0 the field itself, kind 1 a
 * recipient token in it. Both move the focus to the text input, the container's last child, and
 * show the keyboard.
 */
class RecipientsClickListener(
    val item: ComposeRecipientsItem,
    val container: ViewGroup,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val input = container.getChildAt(container.childCount - 1) ?: return
        input.requestFocus()
        input.toggleKeyboard(true)
    }
}
