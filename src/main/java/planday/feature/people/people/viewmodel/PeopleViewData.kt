/*
 * Immutable set of flags and hint text that drive the people screen's search mode, keyboard,
 * create-employee button and clear-search controls.
 */
package planday.feature.people.people.viewmodel

import com.dorvofen.ui.utils.PDString

data class PeopleViewData(
    val searchModeEnabled: Boolean,
    val showSoftInput: Boolean,
    val showCreateEmployeeButton: Boolean,
    val searchEditTextHint: PDString,
    val showClearSearchTextButton: Boolean,
    val clearSearchText: Boolean
)
