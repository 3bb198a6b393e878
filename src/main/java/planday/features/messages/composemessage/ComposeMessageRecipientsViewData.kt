/*
 * Holds the compose screen's chosen recipients in a legacy set and an entity-wrapper set, plus a
 * focus flag. fromSenderAndRecipients fills only the legacy set from an optional sender and
 * recipient list, and leaves the other set empty.
 */
package planday.features.messages.composemessage

import android.os.Parcelable
import com.dorvofen.ui.utils.PDString
import kotlinx.parcelize.Parcelize
import planday.features.messages.viewmodel.viewdata.RecipientsListViewState
import planday.features.messages.viewmodel.viewdata.SenderViewState

@Parcelize
data class ComposeMessageRecipientsViewData(
    val legacyRecipients: HashSet<ComposeMessageRecipientLegacyViewData>,
    val recipients: HashSet<ComposeMessageRecipientViewData>,
    val requestFocusOnItem: Boolean
) : Parcelable {
    companion object {
        fun fromSenderAndRecipients(
            sender: SenderViewState? = null,
            recipientsList: RecipientsListViewState?,
            requestFocusOnItem: Boolean
        ): ComposeMessageRecipientsViewData {
            // Insertion-ordered, so the sender comes first. An entry equal by id, name and type to
            // an earlier one is dropped.
            val dataRecipients = linkedSetOf<ComposeMessageRecipientLegacyViewData>()
            sender?.run {
                dataRecipients.add(
                    ComposeMessageRecipientLegacyViewData(
                        id,
                        fullName,

                    )
                )
            }

            // The current user is not added as a recipient of their own reply
            recipientsList?.recipients?.map {
                // Only list entries are checked against the current user. For example, sender 3
                // and list 7 and 9 with current user 7 gives 3, then 9.
                if (it.id != recipientsList.currentUserRecipientId) {
                    dataRecipients.add(
                        ComposeMessageRecipientLegacyViewData(
                            it.id,
                            PDString(it.name)
                        )
                    )
                }
            }


            return ComposeMessageRecipientsViewData(
                dataRecipients,
                hashSetOf(),
                requestFocusOnItem
            )
        }
    }
}
