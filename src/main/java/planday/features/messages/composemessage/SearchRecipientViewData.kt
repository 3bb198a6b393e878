/*
 * Parcelable search result for one recipient, overriding the id and name held by the shared search
 * item base.
 */
package planday.features.messages.composemessage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchRecipientViewData(
    override val id: Long,
    override val name: String
) : Parcelable, SearchResultItemViewData(id, name)
