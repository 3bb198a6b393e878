/*
 * Snapshot of the departments tab's UI state. It holds the visible rows, the search text and
 * search controls, the loading and error flags, and the select-all label.
 */
package planday.feature.recipient_selector.viewmodel

import com.dorvofen.ui.utils.PDDrawable
import com.dorvofen.ui.utils.PDString

data class DepartmentsTabViewData(
    val departments: List<DepartmentItemViewData>,
    val filterText: String,
    val searchModeEnabled: Boolean,
    val showSelectAllButton: Boolean,
    val showClearSearchFieldButton: Boolean,
    val isLoading: Boolean,
    val searchFieldStartIcon: PDDrawable,
    val selectAllString: PDString,
    val showEmptyResultsError: Boolean,
    val showLoadDataError: Boolean
) : RecipientItemViewData
