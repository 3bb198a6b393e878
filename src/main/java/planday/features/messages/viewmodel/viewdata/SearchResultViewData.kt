/*
 * Search results grouped by kind, each set keeping its insertion order; departments, groups and
 * skills may be null, while recipients are always present.
 */
package planday.features.messages.viewmodel.viewdata

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
class SearchResultViewData(
    val departments: LinkedHashSet<SearchDepartmentViewData>?,
    val groups: LinkedHashSet<SearchGroupViewData>?,
    val skills: LinkedHashSet<SearchSkillViewData>?,
    val recipients: LinkedHashSet<SearchRecipientViewData>
) : Parcelable
