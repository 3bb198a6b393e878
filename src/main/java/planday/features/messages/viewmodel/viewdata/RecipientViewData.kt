/*
 * Parcelable row holding one recipient's contact id, optional name and read flag.
 */
package planday.features.messages.viewmodel.viewdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipientViewData(
    val id: Long,
    val name: String?,
    val isRead: Boolean
) : Parcelable {
    companion object{}
}
