/*
 * Immutable state for the groups tab of the recipient selector. It holds the group rows and the
 * current filter text, plus flags for search mode, loading, errors and which buttons to show. The
 * search field's icon and the select-all label are kept as resources. Only the select-all flag has
 * a default, which is false.
 */
package planday.feature.recipient_selector.viewmodel

import com.dorvofen.ui.utils.PDDrawable
import com.dorvofen.ui.utils.PDString

data class GroupsTabViewData(val groups: List<GroupItemViewData>, val filterText: String,
                             val searchModeEnabled: Boolean,
                             val showSelectAllButton: Boolean = false,
                             val showClearSearchFieldButton: Boolean, val isLoading: Boolean,
                             val searchFieldStartIcon: PDDrawable,
                             val selectAllString: PDString,
                             val showEmptyResultsError: Boolean, val showLoadDataError: Boolean)
    : RecipientItemViewData
