/*
 * Parcelable department search result with an id and a name; as it is not a data class, sets
 * compare instances by identity.
 */
package planday.features.messages.viewmodel.viewdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SearchDepartmentViewData(override val id: Long, override val name: String) : SearchResultItemViewData(id, name), Parcelable
