/*
 * Parcelable recipient search result; as a data class it is compared by id and name, so a set
 * drops duplicates.
 */
package planday.features.messages.viewmodel.viewdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchRecipientViewData(override val id: Long, override val name: String) : SearchResultItemViewData(id, name), Parcelable
