/*
 * Parcelable group search result; as it is not a data class, equal ids and names still count as
 * distinct set entries.
 */
package planday.features.messages.viewmodel.viewdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SearchGroupViewData(override val id: Long, override val name: String) : SearchResultItemViewData(id, name), Parcelable
