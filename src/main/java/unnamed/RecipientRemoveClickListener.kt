package unnamed

import android.view.View

import planday.features.messages.viewmodel.viewdata.ComposeMessageRecipientLegacyViewData
import planday.features.messages.view.item.compose.ComposeRecipientsItem

/**
 * Delete icon of a recipient token in the compose message recipients field.
 */
class RecipientRemoveClickListener(
    val target: ComposeRecipientsItem,
    val recipient: ComposeMessageRecipientLegacyViewData,
) : View.OnClickListener {

    override fun onClick(v: View) {
        target.listener.onRecipientRemoved(recipient)
    }
}
