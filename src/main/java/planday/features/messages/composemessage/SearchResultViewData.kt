/*
 * Parcelable container for recipient search results: department, group and skill sets may be null,
 * and the employee set keeps insertion order.
 */
package planday.features.messages.composemessage

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SearchResultViewData(
    val departments: Set<SearchDepartmentViewData>?,
    val groups: Set<SearchGroupViewData>?,
    val skills: Set<SearchSkillViewData>?,
    val searchEmployeeResult: LinkedHashSet<SearchRecipientViewData>
) : Parcelable
