/*
 * Parcelable recipient section: the viewing user's recipient id, comma-joined names, and
 * per-recipient rows.
 */
package planday.features.messages.viewmodel.viewdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipientsListViewState(
    val currentUserRecipientId: Long,
    val recipientsString: String,
    var recipients: List<RecipientViewData>
) : Parcelable {
    companion object{}
}
