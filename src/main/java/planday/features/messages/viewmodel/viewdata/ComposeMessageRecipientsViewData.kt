/*
 * Builds the compose screen's recipient selection from the sender and the search results. Only the
 * legacy set is filled, the employee set is returned empty, and requestFocusOnItem copies the
 * selector flag.
 */
package planday.features.messages.viewmodel.viewdata

import android.os.Parcelable
import com.dorvofen.ui.utils.PDString
import kotlinx.parcelize.Parcelize

@Parcelize
data class ComposeMessageRecipientsViewData(
    val legacyRecipients: HashSet<ComposeMessageRecipientLegacyViewData>,
    val recipients: HashSet<ComposeMessageRecipientViewData>,
    val requestFocusOnItem: Boolean
) : Parcelable {

    companion object {
        fun createRecipients(
            currentUser: SenderViewState? = null,
            searchData: RecipientsListViewState? = null,
            isMessagingRecipientSelectorEnabled: Boolean,
        ): ComposeMessageRecipientsViewData {
            // Keeps the sender first and the results in list order, and merges entries with equal
            // id, name and type.
            val legacySet = LinkedHashSet<ComposeMessageRecipientLegacyViewData>()

            if (currentUser != null) {
                legacySet.add(ComposeMessageRecipientLegacyViewData(currentUser.id, currentUser.fullName))
            }

            // With currentUserRecipientId 5 and result ids 5, 7 and 9, only 7 and 9 are added.
            searchData?.recipients?.map {
                if(it.id != searchData.currentUserRecipientId){
                    legacySet.add(ComposeMessageRecipientLegacyViewData(it.id, PDString(it.name)))
                }
            }

            val employeeSet = HashSet<ComposeMessageRecipientViewData>()

            return ComposeMessageRecipientsViewData(
                legacyRecipients = legacySet,
                recipients = employeeSet,
                requestFocusOnItem = isMessagingRecipientSelectorEnabled
            )
        }
    }
}
