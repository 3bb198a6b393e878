/*
 * Parcelable skill search result; without data class equality, two instances with the same id and
 * name are not equal.
 */
package planday.features.messages.viewmodel.viewdata

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SearchSkillViewData(override val id: Long, override val name: String) : SearchResultItemViewData(id, name), Parcelable
