/*
 * Snapshot of the employees tab's UI state, with the same fields as DepartmentsTabViewData. It
 * holds employee rows in place of department rows.
 */
package planday.feature.recipient_selector.viewmodel

import com.dorvofen.ui.utils.PDDrawable
import com.dorvofen.ui.utils.PDString

data class EmployeesTabViewData(
    val employees: List<EmployeeItemViewData>,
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
